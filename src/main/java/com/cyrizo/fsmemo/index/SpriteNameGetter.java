package com.cyrizo.fsmemo.index;

import com.cyrizo.fsmemo.ext.model.Resemblance;
import com.google.b.b.bq;

/**
 * Yields the sprite names a resemblance lists, which pickSprite ranks by priority.
 */
final class SpriteNameGetter implements bq<Resemblance, Iterable<String>> {

    private static final SpriteNameGetter INSTANCE = new SpriteNameGetter();

    private SpriteNameGetter() {
    }

    static bq<Resemblance, Iterable<String>> instance() {
        return INSTANCE;
    }

    @Override
    public Iterable<String> a(Resemblance in) {
        return in.sprites;
    }

}
