package com.cyrizo.fsmemo.edit;

import rx.d.aj;

final class NullResultFunction implements aj {

    static private final NullResultFunction INSTANCE = new NullResultFunction();

    static public aj getInstance() {
        return INSTANCE;
    }

    private NullResultFunction() {}

    /**
     * Returns null whatever the results, so no loader output moves on.
     */
    @Override public final Object a(Object[] results) {
        return null;
    }

}
