/*
 * Maps a Resemblance to its sprite names, so pickByPriority can choose the highest-priority Sprite
 * per resemblance.
 */
package com.cyrizo.fsmemo.index;

import com.cyrizo.fsmemo.ext.model.Resemblance;
import com.google.common.base.Function;

final class SpriteNameGetter implements Function<Resemblance, Iterable<String>> {

    private static final SpriteNameGetter INSTANCE = new SpriteNameGetter();

    private SpriteNameGetter() {
    }

    static Function<Resemblance, Iterable<String>> instance() {
        return INSTANCE;
    }

    @Override
    public Iterable<String> apply(Resemblance in) {
        return in.sprites;
    }

}
