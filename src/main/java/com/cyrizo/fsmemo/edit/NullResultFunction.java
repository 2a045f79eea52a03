/*
 * Singleton zip combiner that drops every result and returns null, so the zipped Single only
 * signals that all its sources succeeded.
 */
package com.cyrizo.fsmemo.edit;

import rx.functions.FuncN;

final class NullResultFunction implements FuncN {

    static private final NullResultFunction INSTANCE = new NullResultFunction();

    static public FuncN getInstance() {
        return INSTANCE;
    }

    private NullResultFunction() {}

    @Override public final Object call(Object[] results) {
        return null;
    }

}
