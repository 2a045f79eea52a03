package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.ParagraphEditor;
import com.google.b.b.cv;

final class StringPredicateE implements cv {
    private final ParagraphEditor host;

    private StringPredicateE(ParagraphEditor host) {
        this.host = host;
    }

    public static cv create(ParagraphEditor host) {     return new StringPredicateE( host);  }

    @Override
    public final boolean a(Object o) {
        // Input must be a String, else ClassCastException. It is tested against the editor's
        // current state.
        return MemoZoomEditor.matchesParagraph( host, (String) o);
    }
}
