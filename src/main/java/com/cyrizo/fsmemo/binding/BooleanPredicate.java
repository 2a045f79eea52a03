/*
 * Guava predicate whose answer comes from MemoZoomEditor.isClearable, applied to a paragraph
 * editor captured at creation.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.ParagraphEditor;
import com.google.common.base.Predicate;

final class BooleanPredicate implements Predicate {
    private final ParagraphEditor host;

    private BooleanPredicate(ParagraphEditor host) {
        this.host = host;
    }

    public static Predicate create(ParagraphEditor host) {     return new BooleanPredicate( host);  }

    @Override
    public final boolean apply(Object o) {
        // The tested object is not consulted, so the result reflects only the editor's state at
        // the moment apply runs.
        return MemoZoomEditor.isClearable( host);
    }
}
