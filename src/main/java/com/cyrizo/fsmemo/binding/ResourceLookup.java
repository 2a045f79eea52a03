package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.memo.text.TextLayout;
import com.cyrizo.fsmemo.ext.util.CollectionUtils;

import c.b.b.d_2;

final class ResourceLookup implements d_2 {
    private static final ResourceLookup INSTANCE = new ResourceLookup();

    private ResourceLookup() {}

    public static d_2 instance() {     return INSTANCE;  }

    /**
     * Stateless singleton. The arguments must be a TextLayout and a String, or the casts throw
     * ClassCastException.
     */
    @Override
    public final Object a(Object textLayout, Object id) {
        return CollectionUtils.entryOf( (TextLayout) textLayout, (String) id);
    }
}
