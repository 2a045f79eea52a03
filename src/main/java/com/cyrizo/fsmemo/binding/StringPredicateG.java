/*
 * Guava predicate that casts its input to String and passes it, with a captured paragraph editor,
 * to MemoZoomEditor.matchesSelection.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.ParagraphEditor;
import com.google.common.base.Predicate;

final class StringPredicateG implements Predicate {
    private final ParagraphEditor host;

    private StringPredicateG(ParagraphEditor host) {
        this.host = host;
    }

    public static Predicate create(ParagraphEditor host) {     return new StringPredicateG( host);  }

    @Override
    public final boolean apply(Object o) {
        // A non-String input fails the cast with ClassCastException; null passes through to
        // matchesSelection.
        return MemoZoomEditor.matchesSelection( host, (String) o);
    }
}
