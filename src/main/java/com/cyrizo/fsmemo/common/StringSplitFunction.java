package com.cyrizo.fsmemo.common;

import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.google.b.b.bq;

final class StringSplitFunction implements bq<String, Iterable> {
    private static final StringSplitFunction instance = new StringSplitFunction();
    private StringSplitFunction() { }
    public static bq<String, Iterable> getInstance() { return instance; }

    @Override
    public final Iterable a(String string) {
        // E.g. "10*20" yields "10" and "20".
        return Pipeline.split(string, '*').stream();
    }
}
