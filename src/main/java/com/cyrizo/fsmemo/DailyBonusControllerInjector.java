/*
 * Fills each @Inject field of a DailyBonusController from its own Provider, calling get once per
 * field on every injectMembers call. Some field names differ from the provider names:
 * sessionManagerProvider fills userInfo, appProvider fills appState, and purchaseProcessorProvider
 * fills bundle. onResult depends on userInfo, bundle, prefs and util being set before it runs.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.ImageLoadManager;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.billing.PurchaseProcessor;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.purchase.SessionManager;

import javax.inject.Provider;

public final class DailyBonusControllerInjector implements dagger.MembersInjector<DailyBonusController> {
  private final Provider<ErrorLogger> utilProvider;
  private final Provider<AppPreferences> prefsProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<OverlayManager> overlayManagerProvider;
  private final Provider<LocalizedResources> appProvider;
  private final Provider<PurchaseProcessor> purchaseProcessorProvider;
  private final Provider<ImageLoadManager> imageLoadManagerProvider;
  private final Provider<Router2> contentManagerProvider;

  @Override
  public final void injectMembers(DailyBonusController instance) {
    // Null is rejected before any provider is asked, so a failed call calls no provider's get.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order. If a provider throws, the fields after it stay unset.
    instance.util = utilProvider.get();
    instance.prefs = prefsProvider.get();
    // onResult reads the login handler through this SessionManager.
    instance.userInfo = sessionManagerProvider.get();
    instance.overlayManager = overlayManagerProvider.get();
    instance.appState = appProvider.get();
    // onResult queries this PurchaseProcessor's store for owned purchases.
    instance.bundle = purchaseProcessorProvider.get();
    instance.imageLoadManager = imageLoadManagerProvider.get();
    instance.contentManager = contentManagerProvider.get();
  }

  private DailyBonusControllerInjector(
      Provider<ErrorLogger> utilProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<OverlayManager> overlayManagerProvider,
      Provider<LocalizedResources> appProvider,
      Provider<PurchaseProcessor> purchaseProcessorProvider,
      Provider<ImageLoadManager> imageLoadManagerProvider,
      Provider<Router2> contentManagerProvider) {
    // These assertions fire only when assertions are enabled. Without them, a null provider is
    // stored and fails with NullPointerException at the first injectMembers call.
    assert utilProvider != null;
    this.utilProvider = utilProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert overlayManagerProvider != null;
    this.overlayManagerProvider = overlayManagerProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert purchaseProcessorProvider != null;
    this.purchaseProcessorProvider = purchaseProcessorProvider;
    assert imageLoadManagerProvider != null;
    this.imageLoadManagerProvider = imageLoadManagerProvider;
    assert contentManagerProvider != null;
    this.contentManagerProvider = contentManagerProvider;
  }

  /**
   * The only way to get an instance, since the constructor is private.
   */
  public static dagger.MembersInjector<DailyBonusController> create(
      Provider<ErrorLogger> utilProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<OverlayManager> overlayManagerProvider,
      Provider<LocalizedResources> appProvider,
      Provider<PurchaseProcessor> purchaseProcessorProvider,
      Provider<ImageLoadManager> imageLoadManagerProvider,
      Provider<Router2> contentManagerProvider) {    return new DailyBonusControllerInjector(utilProvider, prefsProvider, sessionManagerProvider, overlayManagerProvider, appProvider, purchaseProcessorProvider, imageLoadManagerProvider, contentManagerProvider);
  }
}
