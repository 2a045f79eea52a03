/*
 * Runnable that, when run, passes the captured DialogHelper and LocalizedResources to
 * MemoViewFragment.showSaveSuccess.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.common.DialogHelper;

final class LoaderTask implements Runnable {
  private final DialogHelper loader;

  private final LocalizedResources session;

  private LoaderTask(DialogHelper loader, LocalizedResources session) {
    this.loader = loader;
    this.session = session;
  }

  public static Runnable create(DialogHelper loader, LocalizedResources session) {
    return new LoaderTask(loader, session);
  }

  @Override
  public final void run() {
    // Both references are fixed at creation, so a task posted now and run later still uses the
    // same loader and resources.
    MemoViewFragment.showSaveSuccess(loader, session);
  }
}
