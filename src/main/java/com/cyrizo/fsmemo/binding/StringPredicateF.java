/*
 * Guava predicate that casts its input to String and passes it, with a captured paragraph editor,
 * to MemoZoomEditor.matchesText.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.ParagraphEditor;
import com.google.common.base.Predicate;

final class StringPredicateF implements Predicate {
    private final ParagraphEditor host;

    private StringPredicateF(ParagraphEditor host) {
        this.host = host;
    }

    public static Predicate create(ParagraphEditor host) {     return new StringPredicateF( host);  }

    @Override
    public final boolean apply(Object o) {
        // A non-String input fails the cast with ClassCastException; null passes through to
        // matchesText.
        return MemoZoomEditor.matchesText( host, (String) o);
    }
}
