/*
 * Runnable that captures a StorePopupFragment and a string when created and, when run, hands both
 * to the static StorePopupFragment.loadItem for deferred execution.
 */
package com.cyrizo.fsmemo.di;

final class LoadItemTask implements Runnable {
  private final StorePopupFragment fragment;
  private final String value;

  private LoadItemTask(StorePopupFragment fragment, String value) {
    this.fragment = fragment;
    this.value = value;
  }

  public static Runnable create(StorePopupFragment fragment, String value) {
    return new LoadItemTask(fragment, value);
  }

  @Override
  public void run() {
    StorePopupFragment.loadItem(fragment, value);
  }
}
