package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.google.b.b.cv;

final class StringPredicateD implements cv {
    private final MemoZoomEditor host;
    private final MemoEditor presenter;

    private StringPredicateD(MemoZoomEditor host, MemoEditor presenter) {
        this.host = host;
        this.presenter = presenter;
    }

    public static cv create(MemoZoomEditor host, MemoEditor presenter) {     return new StringPredicateD( host,  presenter);  }

    @Override
    public final boolean a(Object o) {
        // Input must be a String. It is checked against the captured MemoZoomEditor and MemoEditor
        // on every call.
        return MemoZoomEditor.matchesEntity( host,  presenter,  (String) o);
    }
}
