package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.ParagraphEditor;
import com.google.b.b.cv;

final class BooleanPredicateD implements cv {
    private final ParagraphEditor host;

    private BooleanPredicateD(ParagraphEditor host) {
        this.host = host;
    }

    public static cv create(ParagraphEditor host) {     return new BooleanPredicateD( host);  }

    @Override
    public final boolean a(Object o) {
        // Ignores the tested value. The answer depends only on the editor's paragraphs at call
        // time.
        return MemoZoomEditor.hasParagraphs( host);
    }
}
