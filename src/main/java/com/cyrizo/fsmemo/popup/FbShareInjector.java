/*
 * Completes an FbShareScreen once its root view exists. It reads every provider, finds the title,
 * share button, close button, animal image and grid under the root view, and wires them together.
 * FbImageAction, subscribed on the screen's Lifecycle, keeps the three localized images in line
 * with the locale subject and sends errors to the ErrorLogger. An FbShareAdapter built from most
 * of the same dependencies, plus the display density, fills the grid. The close button hides the
 * screen, and the share button opens a WatchTrailerDialog and then hides the screen.
 */
package com.cyrizo.fsmemo.popup;

import android.net.Uri;
import android.widget.GridView;

import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.adapter.FbShareAdapter;
import com.cyrizo.fsmemo.app.FacebookSharer;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.cyrizo.fsmemo.common.DialogHelper;
import com.facebook.drawee.view.SimpleDraweeView;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

public final class FbShareInjector implements MembersInjector<FbShareScreen> {
  private final Provider<PopupManager> popupManager;

  private final Provider<OverlayManager> fragmentHost;

  private final Provider<LocalizedResources> localizedResources;

  private final Provider<BehaviorSubject<LocaleManager>> localeSubject;

  private final Provider<ErrorLogger> errorLogger;

  private final Provider<FontCatalog> fontCatalog;

  private final Provider<SessionManager> sessionManager;

  private final Provider<Router2> contentManager;

  private final Provider<DialogHelper> dialogHelper;

  private final Provider<FacebookSharer> facebookSharer;

  private FbShareInjector(Provider<PopupManager> popupManagerProvider, Provider<OverlayManager> fragmentHostProvider, Provider<LocalizedResources> localizedResourcesProvider, Provider<BehaviorSubject<LocaleManager>> localeSubjectProvider, Provider<ErrorLogger> errorLoggerProvider, Provider<FontCatalog> fontCatalogProvider, Provider<SessionManager> sessionManagerProvider, Provider<Router2> contentManagerProvider, Provider<DialogHelper> dialogHelperProvider, Provider<FacebookSharer> facebookSharerProvider) {
    assert popupManagerProvider != null;
    this.popupManager = popupManagerProvider;
    assert fragmentHostProvider != null;
    this.fragmentHost = fragmentHostProvider;
    assert localizedResourcesProvider != null;
    this.localizedResources = localizedResourcesProvider;
    assert localeSubjectProvider != null;
    this.localeSubject = localeSubjectProvider;
    assert errorLoggerProvider != null;
    this.errorLogger = errorLoggerProvider;
    assert fontCatalogProvider != null;
    this.fontCatalog = fontCatalogProvider;
    assert sessionManagerProvider != null;
    this.sessionManager = sessionManagerProvider;
    assert contentManagerProvider != null;
    this.contentManager = contentManagerProvider;
    assert dialogHelperProvider != null;
    this.dialogHelper = dialogHelperProvider;
    assert facebookSharerProvider != null;
    this.facebookSharer = facebookSharerProvider;
  }

  @Override
  public final void injectMembers(FbShareScreen instance) {
    // A null instance is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only popupManager is stored on the screen. All other dependencies stay in locals and reach
    // the adapter and listeners as arguments.
    instance.popupManager = popupManager.get();
    OverlayManager host = fragmentHost.get();
    LocalizedResources localized = localizedResources.get();
    BehaviorSubject<LocaleManager> subject = localeSubject.get();
    ErrorLogger logger = errorLogger.get();
    FontCatalog fonts = fontCatalog.get();
    SessionManager session = sessionManager.get();
    Router2 content = contentManager.get();
    DialogHelper dialogs = dialogHelper.get();
    FacebookSharer sharer = facebookSharer.get();
    // The image subscription and the adapter both receive this one Lifecycle object.
    Lifecycle lifecycle = instance.getScope();
    // Density is the display scale factor; for example, it is 2.0 on a screen where one dp is two
    // pixels. The float is widened to double for the adapter.
    double density = localized.resources.getDisplayMetrics().density;
    SimpleDraweeView titleView = (SimpleDraweeView) instance.requireRootView().findViewById(R.id.fb_share_title);
    SimpleDraweeView shareButton = (SimpleDraweeView) instance.requireRootView().findViewById(R.id.btn_fb_share);
    SimpleDraweeView closeButton = (SimpleDraweeView) instance.requireRootView().findViewById(R.id.btn_close);
    SimpleDraweeView animalView = (SimpleDraweeView) instance.requireRootView().findViewById(R.id.fb_animal);
    // Only gridView1 is cast to GridView; the other four ids are cast to SimpleDraweeView. A
    // layout whose view type doesn't match fails here with ClassCastException.
    GridView gridView = (GridView) instance.requireRootView().findViewById(R.id.gridView1);
    // The close button gets one fixed image. The other three views get their images from
    // FbImageAction on each locale emission.
    closeButton.setImageURI(Uri.parse("res:///2130837635"));
    Action1<LocaleManager> imageAction = FbImageAction.create(titleView, shareButton, animalView);
    // The BehaviorSubject replays an already emitted locale on subscribe. This lets the title,
    // button and animal images be set as soon as this line runs.
    lifecycle.subscribe(subject, imageAction, ErrorHandlerAction.create(logger));
    // The adapter receives the same Lifecycle, locale subject and logger used above, so its rows
    // draw on the same scope and locale stream as the screen.
    gridView.setAdapter(new FbShareAdapter(instance, localized, instance.getActivity(), density, lifecycle, subject, logger, fonts, session, host, content, dialogs, sharer));
    // The close button only hides the screen through the OverlayManager.
    closeButton.setOnClickListener(ShareCloseClick.create(instance, host));
    // ShareFbClick shows a WatchTrailerDialog first and then hides this screen, both through the
    // same OverlayManager.
    shareButton.setOnClickListener(ShareFbClick.create(instance, host));
  }

  /**
   * Static factory for the private constructor. Each provider's get() is called again on every
   * injectMembers call.
   */
  public static MembersInjector<FbShareScreen> create(Provider<PopupManager> popupManagerProvider, Provider<OverlayManager> fragmentHostProvider, Provider<LocalizedResources> localizedResourcesProvider, Provider<BehaviorSubject<LocaleManager>> localeSubjectProvider, Provider<ErrorLogger> errorLoggerProvider, Provider<FontCatalog> fontCatalogProvider, Provider<SessionManager> sessionManagerProvider, Provider<Router2> contentManagerProvider, Provider<DialogHelper> dialogHelperProvider, Provider<FacebookSharer> facebookSharerProvider) {

    return new FbShareInjector(popupManagerProvider, fragmentHostProvider, localizedResourcesProvider, localeSubjectProvider, errorLoggerProvider, fontCatalogProvider, sessionManagerProvider, contentManagerProvider, dialogHelperProvider, facebookSharerProvider);
  }
}
