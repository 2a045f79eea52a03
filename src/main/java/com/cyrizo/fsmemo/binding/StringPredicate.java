package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.google.b.b.cv;

final class StringPredicate implements cv {
    private final MemoZoomEditor host;
    private final MemoEditor presenter;

    private StringPredicate(MemoZoomEditor host, MemoEditor presenter) {
        this.host = host;
        this.presenter = presenter;
    }

    public static cv create(MemoZoomEditor host, MemoEditor presenter) {     return new StringPredicate( host,  presenter);  }

    @Override
    public final boolean a(Object o) {
        // Ignores the tested value. The result comes from the captured MemoZoomEditor and
        // MemoEditor at call time.
        return MemoZoomEditor.checkEntity( host,  presenter);
    }
}
