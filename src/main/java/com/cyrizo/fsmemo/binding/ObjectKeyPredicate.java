/*
 * Guava predicate that casts each input to a String and answers with ZoomedEditorView.applyColor
 * for that string and the StrokeLayer captured at creation.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.StrokeLayer;

final class ObjectKeyPredicate implements com.google.common.base.Predicate {

  private final StrokeLayer draft;

  private ObjectKeyPredicate(StrokeLayer draft) {
    this.draft = draft;
  }

  public static com.google.common.base.Predicate create(StrokeLayer draft) {

    return new ObjectKeyPredicate(draft);
  }

  @Override
  public final boolean apply(Object o) {
    return ZoomedEditorView.applyColor(draft, (String) o);
  }

}
