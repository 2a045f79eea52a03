/*
 * Runnable that calls MemoViewFragment.shareOnFacebookDirectly with a FacebookSharer, a Uri and an
 * ErrorLogger, all captured at creation.
 */
package com.cyrizo.fsmemo.di;

import android.net.Uri;

import com.cyrizo.fsmemo.app.FacebookSharer;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class UriTask implements Runnable {
  private final FacebookSharer bundle;

  private final Uri uri;

  private final ErrorLogger reporter;

  private UriTask(FacebookSharer bundle, Uri uri, ErrorLogger reporter) {
    this.bundle = bundle;
    this.uri = uri;
    this.reporter = reporter;
  }

  public static Runnable create(FacebookSharer bundle, Uri uri, ErrorLogger reporter) {
    return new UriTask(bundle, uri, reporter);
  }

  @Override
  public final void run() {
    // Unlike ImportTask, it leaves out the DialogHelper, the resources and the SessionManager, and
    // passes only these three values.
    MemoViewFragment.shareOnFacebookDirectly(bundle, uri, reporter);
  }
}
