/*
 * Guava predicate whose answer comes from MemoZoomEditor.canUndo, applied to a paragraph editor
 * captured at creation.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.ParagraphEditor;
import com.google.common.base.Predicate;

final class BooleanPredicateB implements Predicate {
    private final ParagraphEditor host;

    private BooleanPredicateB(ParagraphEditor host) {
        this.host = host;
    }

    public static Predicate create(ParagraphEditor host) {     return new BooleanPredicateB( host);  }

    @Override
    public final boolean apply(Object o) {
        // Every input gets the same answer, because only the captured editor's current state
        // reaches canUndo.
        return MemoZoomEditor.canUndo( host);
    }
}
