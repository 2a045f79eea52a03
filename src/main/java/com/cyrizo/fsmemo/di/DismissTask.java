/*
 * Runnable that captures a StorePopupFragment and calls the static StorePopupFragment.dismiss on
 * it only when run, so the call can be deferred.
 */
package com.cyrizo.fsmemo.di;

final class DismissTask implements Runnable {
  private final StorePopupFragment fragment;

  private DismissTask(StorePopupFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(StorePopupFragment fragment) {
    return new DismissTask(fragment);
  }

  @Override
  public void run() {
    StorePopupFragment.dismiss(fragment);
  }
}
