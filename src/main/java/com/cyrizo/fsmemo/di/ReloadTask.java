/*
 * Runnable that captures a StorePopupFragment and calls the static StorePopupFragment.reload on it
 * only when run, so the call can be deferred.
 */
package com.cyrizo.fsmemo.di;

final class ReloadTask implements Runnable {
  private final StorePopupFragment fragment;

  private ReloadTask(StorePopupFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(StorePopupFragment fragment) {
    return new ReloadTask(fragment);
  }

  @Override
  public void run() {
    StorePopupFragment.reload(fragment);
  }
}
