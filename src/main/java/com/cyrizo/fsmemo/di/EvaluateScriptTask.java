/*
 * Runnable that captures a StorePopupFragment and a string when created and, when run, passes both
 * to the static StorePopupFragment.evaluateScript.
 */
package com.cyrizo.fsmemo.di;

final class EvaluateScriptTask implements Runnable {
  private final StorePopupFragment fragment;
  private final String value;

  private EvaluateScriptTask(StorePopupFragment fragment, String value) {
    this.fragment = fragment;
    this.value = value;
  }

  public static Runnable create(StorePopupFragment fragment, String value) {
    return new EvaluateScriptTask(fragment, value);
  }

  @Override
  public void run() {
    StorePopupFragment.evaluateScript(fragment, value);
  }
}
