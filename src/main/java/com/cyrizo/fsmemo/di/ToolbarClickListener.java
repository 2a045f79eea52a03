/*
 * Click listener that captures a Lifecycle, an Observable, an ImageSharer and an ErrorLogger and,
 * on each click, passes them to MemoViewFragment.shareViaWhatsAppDe. It has the same fields and
 * factory as ActionClickListener; only the target method differs.
 */
package com.cyrizo.fsmemo.di;

import android.view.View;
import android.view.View.OnClickListener;

import com.cyrizo.fsmemo.app.ImageSharer;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;

import rx.Observable;

final class ToolbarClickListener implements OnClickListener {
  private final Lifecycle dialogs;

  private final Observable session;

  private final ImageSharer context;

  private final ErrorLogger reporter;

  private ToolbarClickListener(Lifecycle dialogs, Observable session, ImageSharer context,
      ErrorLogger reporter) {
    this.dialogs = dialogs;
    this.session = session;
    this.context = context;
    this.reporter = reporter;
  }

  public static OnClickListener create(Lifecycle dialogs, Observable session, ImageSharer context,
      ErrorLogger reporter) {
    return new ToolbarClickListener(dialogs, session, context, reporter);
  }

  @Override
  public final void onClick(View view) {
    // The View argument is unused, so the same instance can be set on several views.
    MemoViewFragment.shareViaWhatsAppDe(dialogs, session, context, reporter);
  }
}
