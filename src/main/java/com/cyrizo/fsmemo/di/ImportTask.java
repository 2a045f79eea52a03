/*
 * Runnable that captures a Uri along with five collaborators and, when run, calls
 * MemoViewFragment.showCoinsDialog with all six values.
 */
package com.cyrizo.fsmemo.di;

import android.net.Uri;

import com.cyrizo.fsmemo.app.FacebookSharer;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.common.DialogHelper;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.purchase.SessionManager;

final class ImportTask implements Runnable {
  private final DialogHelper loader;

  private final LocalizedResources session;

  private final SessionManager settings;

  private final FacebookSharer bundle;

  /**
   * The Uri is fixed at creation, unlike ImportResultAction, which receives its Uri from the
   * stream at call time.
   */
  private final Uri uri;

  private final ErrorLogger reporter;

  private ImportTask(DialogHelper loader, LocalizedResources session, SessionManager settings,
      FacebookSharer bundle, Uri uri, ErrorLogger reporter) {
    this.loader = loader;
    this.session = session;
    this.settings = settings;
    this.bundle = bundle;
    this.uri = uri;
    this.reporter = reporter;
  }

  public static Runnable create(DialogHelper loader, LocalizedResources session,
      SessionManager settings, FacebookSharer bundle, Uri uri, ErrorLogger reporter) {
    return new ImportTask(loader, session, settings, bundle, uri, reporter);
  }

  @Override
  public final void run() {
    // Nothing is computed here: every value reaching showCoinsDialog was fixed when create was
    // called, so the task can be posted and run later with the same inputs.
    MemoViewFragment.showCoinsDialog(loader, session, settings, bundle, uri, reporter);
  }
}
