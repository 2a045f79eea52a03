package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.ParagraphEditor;
import com.google.b.b.cv;

final class BooleanPredicate implements cv {
    private final ParagraphEditor host;

    private BooleanPredicate(ParagraphEditor host) {
        this.host = host;
    }

    public static cv create(ParagraphEditor host) {     return new BooleanPredicate( host);  }

    @Override
    public final boolean a(Object o) {
        // Ignores the tested value. The answer depends only on the editor's state at call time.
        return MemoZoomEditor.isClearable( host);
    }
}
