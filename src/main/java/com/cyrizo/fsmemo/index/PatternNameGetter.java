/*
 * Maps a Resemblance to its default-pattern names, so pickByPriority can choose among
 * DefaultPattern options per resemblance.
 */
package com.cyrizo.fsmemo.index;

import com.cyrizo.fsmemo.ext.model.Resemblance;
import com.google.common.base.Function;

final class PatternNameGetter implements Function<Resemblance, Iterable<String>> {

    private static final PatternNameGetter INSTANCE = new PatternNameGetter();

    private PatternNameGetter() {
    }

    static Function<Resemblance, Iterable<String>> instance() {
        return INSTANCE;
    }

    @Override
    public Iterable<String> apply(Resemblance in) {
        return in.defaultPatterns;
    }

}
