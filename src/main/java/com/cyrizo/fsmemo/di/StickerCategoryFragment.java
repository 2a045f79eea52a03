/*
 * MemoPatternsFragment variant fixed to the STICKER inventory type, taking its categories from the
 * index's stickerCategories map.
 */
package com.cyrizo.fsmemo.di;

import java.util.Map;

public class StickerCategoryFragment extends MemoPatternsFragment {
    @Override protected final com.cyrizo.fsmemo.ext.userdata.InventoryType getFormatter() {
        return com.cyrizo.fsmemo.ext.userdata.InventoryType.STICKER;
    }

    /**
     * Returns the map exactly as the index holds it, without copying.
     */
    @Override protected final Map<String, com.cyrizo.fsmemo.ext.model.CategoryInfo> loadCategories(com.cyrizo.fsmemo.index.Index index) {
        return index.stickerCategories;
    }
}
