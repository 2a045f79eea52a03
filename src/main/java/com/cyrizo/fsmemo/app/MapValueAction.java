package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.ext.util.Either;

import java.util.Map;

import c.b.b.q;

final class MapValueAction implements q {

    private Map map;
    private ImageRequestKey key;
    private Either value;

    @Override
    public final void a(final Object value) {
        // The stored field value is passed on and the argument is ignored.
        ImageLoadManager.storeResult(map, key, this.value);
    }
}
