/*
 * Wraps an Index as a Guava Function: apply casts each input to String and returns
 * Index.pickSpriteOrDefault's result for it, so a non-String input throws ClassCastException.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.index.Index;

final class CacheLookupFunction implements com.google.common.base.Function {

    private final Index cache;

    private CacheLookupFunction(Index cache) {
        this.cache = cache;
    }

    public static com.google.common.base.Function create(Index cache) {
        return new CacheLookupFunction(cache);
    }

    @Override
    public final Object apply(Object input) {
        return cache.pickSpriteOrDefault((String) input);
    }
}
