/*
 * Stateless BiFunction that passes a TextLayout and a String id to CollectionUtils.entryOf and
 * returns the result. Because it has no fields, a single shared instance serves every caller.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.memo.text.TextLayout;
import com.cyrizo.fsmemo.ext.util.CollectionUtils;

import java8.util.function.BiFunction;

final class ResourceLookup implements BiFunction {
    private static final ResourceLookup INSTANCE = new ResourceLookup();

    private ResourceLookup() {}

    public static BiFunction instance() {     return INSTANCE;  }

    @Override
    public final Object apply(Object textLayout, Object id) {
        // Argument order matters: the first must be a TextLayout and the second a String, or a
        // cast fails.
        return CollectionUtils.entryOf( (TextLayout) textLayout, (String) id);
    }
}
