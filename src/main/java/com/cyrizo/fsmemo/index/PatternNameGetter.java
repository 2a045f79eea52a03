package com.cyrizo.fsmemo.index;

import com.cyrizo.fsmemo.ext.model.Resemblance;
import com.google.b.b.bq;

/**
 * Yields a resemblance's default pattern names, which pickDefaultPattern ranks by priority.
 */
final class PatternNameGetter implements bq<Resemblance, Iterable<String>> {

    private static final PatternNameGetter INSTANCE = new PatternNameGetter();

    private PatternNameGetter() {
    }

    static bq<Resemblance, Iterable<String>> instance() {
        return INSTANCE;
    }

    @Override
    public Iterable<String> a(Resemblance in) {
        return in.defaultPatterns;
    }

}
