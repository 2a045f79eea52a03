/*
 * Rx callback that casts each emitted item to ActivityEvent and forwards it, with the held
 * LocalizedResources, to LocalizedResources.onLifecycleEvent; an item of another type throws
 * ClassCastException.
 */
package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.activity.lifecycle.ActivityEvent;

public final class AccountUpdateAction implements rx.functions.Action1 {
  private final LocalizedResources resources;

  private AccountUpdateAction(LocalizedResources resources) {
    this.resources = resources;
  }

  public static rx.functions.Action1 create(LocalizedResources resources) {
    return new AccountUpdateAction(resources);
  }

  @Override
  public void call(Object x) {
    LocalizedResources.onLifecycleEvent(this.resources, (ActivityEvent) x);
  }
}
