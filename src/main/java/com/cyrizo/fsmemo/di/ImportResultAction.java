/*
 * Rx Action1 that takes each emitted Uri and passes it, as the last argument, to
 * MemoViewFragment.shareOnFacebook, together with six collaborators captured at creation. The
 * field names do not match their types: session holds LocalizedResources, settings holds a
 * SessionManager and bundle holds a FacebookSharer, so match the fields by type when reading the
 * call.
 */
package com.cyrizo.fsmemo.di;

import android.net.Uri;

import com.cyrizo.fsmemo.app.FacebookSharer;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.common.DialogHelper;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.purchase.SessionManager;

import rx.functions.Action1;

final class ImportResultAction implements Action1 {
  private final DialogHelper loader;

  private final LocalizedResources session;

  private final SessionManager settings;

  private final FacebookSharer bundle;

  private final ErrorLogger reporter;

  private final Lifecycle dialogs;

  private ImportResultAction(DialogHelper loader, LocalizedResources session,
      SessionManager settings, FacebookSharer bundle, ErrorLogger reporter, Lifecycle dialogs) {
    this.loader = loader;
    this.session = session;
    this.settings = settings;
    this.bundle = bundle;
    this.reporter = reporter;
    this.dialogs = dialogs;
  }

  public static Action1 create(DialogHelper loader, LocalizedResources session,
      SessionManager settings, FacebookSharer bundle, ErrorLogger reporter, Lifecycle dialogs) {
    return new ImportResultAction(loader, session, settings, bundle, reporter, dialogs);
  }

  @Override
  public final void call(Object value) {
    // The argument order must match shareOnFacebook's parameter list; it is the constructor order
    // plus the Uri from the stream at the end, which is cast and throws ClassCastException for any
    // non-Uri value.
    MemoViewFragment.shareOnFacebook(loader, session, settings, bundle, reporter, dialogs, (Uri) value);
  }
}
