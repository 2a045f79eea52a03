/*
 * Guava predicate that casts each input to a Map.Entry and returns WorkspacePresenter.acceptsEntry
 * for it and the WorkspacePresenter held since creation.
 */
package com.cyrizo.fsmemo.binding;

import java.util.Map;

final class EntryPredicate implements com.google.common.base.Predicate {

  private final WorkspacePresenter js;

  private EntryPredicate(WorkspacePresenter js) {
    this.js = js;
  }

  public static com.google.common.base.Predicate create(WorkspacePresenter js) {

    return new EntryPredicate(js);
  }

  @Override
  public final boolean apply(Object o) {
    return WorkspacePresenter.acceptsEntry(js, (Map.Entry) o);
  }

}
