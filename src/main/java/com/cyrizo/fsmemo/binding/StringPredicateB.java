package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.google.b.b.cv;

final class StringPredicateB implements cv {
    private final MemoEditor presenter;

    private StringPredicateB(MemoEditor presenter) {
        this.presenter = presenter;
    }

    public static cv create(MemoEditor presenter) {     return new StringPredicateB( presenter);  }

    @Override
    public final boolean a(Object o) {
        // Input must be a String. The result is whatever setResemblance returns for it, on every
        // check.
        return presenter.setResemblance( (String) o);
    }
}
