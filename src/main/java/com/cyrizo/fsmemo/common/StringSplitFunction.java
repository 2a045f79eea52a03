package com.cyrizo.fsmemo.common;

import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.google.common.base.Function;

final class StringSplitFunction implements Function<String, Iterable> {
    private static final StringSplitFunction instance = new StringSplitFunction();
    private StringSplitFunction() { }
    public static Function<String, Iterable> getInstance() { return instance; }

    @Override
    public final Iterable apply(String string) {
        // E.g. "10*20" yields "10" and "20".
        return Pipeline.split(string, '*').stream();
    }
}
