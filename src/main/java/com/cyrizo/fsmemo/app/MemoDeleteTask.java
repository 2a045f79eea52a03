/*
 * Runnable that defers AppPreferences.deleteMemo for one memo id; it adds no transaction, so the
 * deletion runs in whatever transaction, if any, the caller provides.
 */
package com.cyrizo.fsmemo.app;

public final class MemoDeleteTask implements Runnable {
  private final AppPreferences appPreferences;
  private final String memoId;

  private MemoDeleteTask(AppPreferences appPreferences, String memoId) {
    this.appPreferences = appPreferences;
    this.memoId = memoId;
  }

  public static Runnable create(AppPreferences appPreferences, String memoId) {
    return new MemoDeleteTask(appPreferences, memoId);
  }

  @Override
  public void run() {
    this.appPreferences.deleteMemo(this.memoId);
  }
}
