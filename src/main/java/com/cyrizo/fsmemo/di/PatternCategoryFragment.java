/*
 * MemoPatternsFragment variant fixed to the PATTERN inventory type, taking its categories from the
 * index's patternCategories map.
 */
package com.cyrizo.fsmemo.di;

import java.util.Map;

public class PatternCategoryFragment extends MemoPatternsFragment {
    @Override
    protected final com.cyrizo.fsmemo.ext.userdata.InventoryType getFormatter() {
        return com.cyrizo.fsmemo.ext.userdata.InventoryType.PATTERN;
    }

    /**
     * Returns the index's own map field directly, not a copy.
     */
    @Override
    protected final Map<String, com.cyrizo.fsmemo.ext.model.CategoryInfo> loadCategories(com.cyrizo.fsmemo.index.Index index) {
        return index.patternCategories;
    }
}
