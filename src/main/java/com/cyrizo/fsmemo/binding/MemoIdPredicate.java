/*
 * Guava predicate that casts each input to a String and returns ZoomedEditorView.applyInput for
 * it, together with the view and MemoEditor held since creation; non-String input throws
 * ClassCastException.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;

final class MemoIdPredicate implements com.google.common.base.Predicate {

  private final ZoomedEditorView injector;
  private final MemoEditor draft;

  private MemoIdPredicate(ZoomedEditorView injector, MemoEditor draft) {
    this.injector = injector;
    this.draft = draft;
  }

  public static com.google.common.base.Predicate create(ZoomedEditorView injector, MemoEditor draft) {

    return new MemoIdPredicate(injector, draft);
  }

  @Override
  public final boolean apply(Object o) {
    return ZoomedEditorView.applyInput(injector, draft, (String) o);
  }

}
