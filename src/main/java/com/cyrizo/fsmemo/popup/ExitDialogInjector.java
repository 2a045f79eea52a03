/*
 * Completes an ExitDialog after creation. It stores the popup manager on the dialog, finds four
 * image views under the dialog's root view, sets fixed images on two of them and attaches a click
 * listener to each. The background and cancel views go to ExitImageAction, which is subscribed to
 * the locale BehaviorSubject through the dialog's Lifecycle. Errors from that subscription go to
 * the ErrorLogger. The root view must exist when injectMembers runs, because all four views are
 * found through requireRootView.
 */
package com.cyrizo.fsmemo.popup;

import android.net.Uri;

import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.facebook.drawee.view.SimpleDraweeView;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

public final class ExitDialogInjector implements MembersInjector<ExitDialog> {
  private final Provider<PopupManager> popupManager;

  private final Provider<OverlayManager> fragmentHost;

  private final Provider<MetadataIndex> metadataIndex;

  private final Provider<BehaviorSubject<LocaleManager>> localeSubject;

  private final Provider<ErrorLogger> errorLogger;

  /**
   * The assertions run only when the JVM enables them with -ea. Without that, a null provider is
   * stored here and fails later at get().
   */
  private ExitDialogInjector(Provider<PopupManager> popupManagerProvider, Provider<OverlayManager> fragmentHostProvider, Provider<MetadataIndex> metadataIndexProvider, Provider<BehaviorSubject<LocaleManager>> localeSubjectProvider, Provider<ErrorLogger> errorLoggerProvider) {
    assert popupManagerProvider != null;
    this.popupManager = popupManagerProvider;
    assert fragmentHostProvider != null;
    this.fragmentHost = fragmentHostProvider;
    assert metadataIndexProvider != null;
    this.metadataIndex = metadataIndexProvider;
    assert localeSubjectProvider != null;
    this.localeSubject = localeSubjectProvider;
    assert errorLoggerProvider != null;
    this.errorLogger = errorLoggerProvider;
  }

  @Override
  public final void injectMembers(ExitDialog instance) {
    // A null instance is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.popupManager = popupManager.get();
    OverlayManager host = fragmentHost.get();
    metadataIndex.get();
    BehaviorSubject<LocaleManager> subject = localeSubject.get();
    ErrorLogger logger = errorLogger.get();
    // Each cast assumes the id resolves to a SimpleDraweeView in the dialog layout. A missing id
    // gives null and a NullPointerException at the first call on that view.
    SimpleDraweeView okView = (SimpleDraweeView) instance.requireRootView().findViewById(R.id.exit_ok);
    SimpleDraweeView cancelView = (SimpleDraweeView) instance.requireRootView().findViewById(R.id.exit_cancel);
    SimpleDraweeView backgroundView = (SimpleDraweeView) instance.requireRootView().findViewById(R.id.exit_bg);
    SimpleDraweeView closeView = (SimpleDraweeView) instance.requireRootView().findViewById(R.id.exit_close);
    okView.setImageURI(Uri.parse("res:///2130837711"));
    closeView.setImageURI(Uri.parse("res:///2130837635"));
    Lifecycle lifecycle = instance.getScope();
    Action1 imageAction = ExitImageAction.create(backgroundView, cancelView);
    // A BehaviorSubject replays its latest value to a new subscriber. If a locale was emitted
    // earlier, ExitImageAction runs immediately with it.
    lifecycle.subscribe(subject, imageAction, ErrorHandlerAction.create(logger));
    okView.setOnClickListener(ExitOkClick.create(instance));
    cancelView.setOnClickListener(ExitCancelClick.create(instance, host));
    // The background gets a listener that only calls ExitDialog.noop. A view with a click listener
    // is clickable, so taps on it are consumed instead of reaching views below.
    backgroundView.setOnClickListener(ExitNoopClick.create());
    closeView.setOnClickListener(ExitCloseClick.create(instance, host));
  }

  /**
   * Static factory for the private constructor. The providers are only stored here, and their
   * get() calls happen on each injectMembers call.
   */
  public static MembersInjector<ExitDialog> create(Provider<PopupManager> popupManagerProvider, Provider<OverlayManager> fragmentHostProvider, Provider<MetadataIndex> metadataIndexProvider, Provider<BehaviorSubject<LocaleManager>> localeSubjectProvider, Provider<ErrorLogger> errorLoggerProvider) {  

    return new ExitDialogInjector(popupManagerProvider, fragmentHostProvider, metadataIndexProvider, localeSubjectProvider, errorLoggerProvider);
  }
}
