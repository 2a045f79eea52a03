/*
 * Guava predicate whose answer comes from MemoZoomEditor.hasParagraphs, applied to a paragraph
 * editor captured at creation.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.ParagraphEditor;
import com.google.common.base.Predicate;

final class BooleanPredicateD implements Predicate {
    private final ParagraphEditor host;

    private BooleanPredicateD(ParagraphEditor host) {
        this.host = host;
    }

    public static Predicate create(ParagraphEditor host) {     return new BooleanPredicateD( host);  }

    @Override
    public final boolean apply(Object o) {
        // The argument is not consulted, so the result reflects only the editor's state at the
        // moment apply runs.
        return MemoZoomEditor.hasParagraphs( host);
    }
}
