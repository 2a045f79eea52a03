package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.ParagraphEditor;
import com.google.b.b.cv;

final class BooleanPredicateB implements cv {
    private final ParagraphEditor host;

    private BooleanPredicateB(ParagraphEditor host) {
        this.host = host;
    }

    public static cv create(ParagraphEditor host) {     return new BooleanPredicateB( host);  }

    @Override
    public final boolean a(Object o) {
        // Ignores the tested value. The answer depends only on the editor's state at call time.
        return MemoZoomEditor.canUndo( host);
    }
}
