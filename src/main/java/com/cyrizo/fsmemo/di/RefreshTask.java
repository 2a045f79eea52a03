/*
 * Runnable that captures a StorePopupFragment and calls the static StorePopupFragment.refresh on
 * it only when run, so the call can be deferred.
 */
package com.cyrizo.fsmemo.di;

final class RefreshTask implements Runnable {
  private final StorePopupFragment fragment;

  private RefreshTask(StorePopupFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(StorePopupFragment fragment) {
    return new RefreshTask(fragment);
  }

  @Override
  public void run() {
    StorePopupFragment.refresh(fragment);
  }
}
