package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.google.b.b.cv;

final class StringPredicateC implements cv {
    private final MemoEditor presenter;

    private StringPredicateC(MemoEditor presenter) {
        this.presenter = presenter;
    }

    public static cv create(MemoEditor presenter) {     return new StringPredicateC( presenter);  }

    @Override
    public final boolean a(Object o) {
        // Input must be a String. The result is whatever setPattern returns for it, on every
        // check.
        return presenter.setPattern( (String) o);
    }
}
