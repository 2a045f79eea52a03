package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.BulletOffAction;
import com.cyrizo.fsmemo.app.BulletOnAction;
import com.cyrizo.fsmemo.app.BulletPreloader;
import com.cyrizo.fsmemo.app.EntryCompleteFunc;
import com.cyrizo.fsmemo.app.EntryLoadFunc;
import com.cyrizo.fsmemo.app.ErrorReportAction2;
import com.cyrizo.fsmemo.app.VoidResultFunc;
import com.cyrizo.fsmemo.ext.util.CollectionUtils;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.app.OnResultListener;
import com.cyrizo.fsmemo.ext.util.b.Functions;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.purchase.DelayedLoginCallable;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.inmobi.sdk.InMobiSdk;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import rx.Single;
import rx.e.a.kb;
import rx.e.a.km;
import rx.e.a.ly;

/**
 * Injects a ZooActivity and starts its startup work. It holds only providers, so one injector can
 * serve any number of activities.
 */
public final class ZooActivityMembersInjector implements b.MembersInjector {
  private final Provider<ErrorLogger> reporterProvider;

  private final Provider<OnResultListener> analyticsProvider;

  private final Provider<BulletPreloader> appStateProvider;

  private final Provider<MetadataIndex> localeProvider;

  private final Provider<SessionManager> userDataProvider;

  private final Provider<DailyBonusController> introProvider;

  private final Provider<LoadingPresenter> viewProvider;

  @Override
  public final void injectMembers(Object o) {
    // The cast comes before the null check, so a non-ZooActivity argument fails with
    // ClassCastException and only null reaches the check.
    ZooActivity instance = (ZooActivity) o;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All seven values are fetched before any work starts, so a provider that throws leaves the
    // activity untouched.
    ErrorLogger reporter = reporterProvider.get();
    OnResultListener analytics = analyticsProvider.get();
    BulletPreloader appState = appStateProvider.get();
    MetadataIndex locale = localeProvider.get();
    SessionManager userData = userDataProvider.get();
    DailyBonusController intro = introProvider.get();
    LoadingPresenter view = viewProvider.get();
    // Both bullet URIs are paired with actions built from the same appState, then loaded and
    // completed against this activity.
    rx.bq bullets = rx.bq.a(com.google.b.d.jb.a(
            CollectionUtils.entryOf(BulletPreloader.BULLET_ON_URI, BulletOnAction.create(appState)),
            CollectionUtils.entryOf(BulletPreloader.BULLET_OFF_URI, BulletOffAction.create(appState))))
        .b(EntryLoadFunc.create(instance))
        .c(EntryCompleteFunc.getInstance());
    rx.d.ab toResult = VoidResultFunc.getInstance();
    Single preload = bullets.a(new kb(toResult)).a(ly.a()).a(km.a()).b();
    // Success is ignored, and only failures are reported, through appState's logger.
    preload.a(Functions.noOpAction(), ErrorReportAction2.create(appState.logger));
    String inMobiAppId = "YOUR_INMOBI_ACCOUNT_ID";
    // The activity itself serves as the Context the SDK is initialised with.
    InMobiSdk.init(instance, inMobiAppId);
    // Login, forwarding to intro, title lookup, the splash loading indicator and result handling
    // form one chain. Errors are turned into results and handled by ZooActivityErrorAction with
    // analytics and reporter.
    Single delayedLogin = Single.b(DelayedLoginCallable.create(userData));
    Single forwarded = delayedLogin.c(ZooActivityForwardAction.create(intro));
    rx.d.aa titleFunc = ZooActivityTitleFunc.create(locale);
    ((c.b.cb) rx.j.a_2.a((forwarded instanceof rx.e.d.ac
            ? ((rx.e.d.ac) forwarded).c(titleFunc)
            : Single.b(forwarded.a(titleFunc)))
        .a(LoadingSingleFunc.create(view, view.host.findViewById(R.id.splash_loading_host),
            new AtomicInteger(), new AtomicReference()))
        .a(ZooActivityResultFunc.getInstance())
        .b(ThrowableToErrorFunc.getInstance())).a())
        .a(ZooActivityErrorAction.create(instance, analytics, reporter));
  }

  /**
   * The asserts run only when assertions are enabled. Otherwise a null provider is stored and
   * fails later at get() in injectMembers.
   */
  private ZooActivityMembersInjector(Provider<ErrorLogger> reporterProvider, Provider<OnResultListener> analyticsProvider, Provider<BulletPreloader> appStateProvider, Provider<MetadataIndex> localeProvider, Provider<SessionManager> userDataProvider, Provider<DailyBonusController> introProvider, Provider<LoadingPresenter> viewProvider) {
    assert reporterProvider != null;
    this.reporterProvider = reporterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert appStateProvider != null;
    this.appStateProvider = appStateProvider;
    assert localeProvider != null;
    this.localeProvider = localeProvider;
    assert userDataProvider != null;
    this.userDataProvider = userDataProvider;
    assert introProvider != null;
    this.introProvider = introProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  /**
   * Returns a new injector for each call, and no provider is called until injectMembers.
   */
  public static b.MembersInjector<ZooActivity> create(Provider<ErrorLogger> reporterProvider, Provider<OnResultListener> analyticsProvider, Provider<BulletPreloader> appStateProvider, Provider<MetadataIndex> localeProvider, Provider<SessionManager> userDataProvider, Provider<DailyBonusController> introProvider, Provider<LoadingPresenter> viewProvider) {
    return new ZooActivityMembersInjector(reporterProvider, analyticsProvider, appStateProvider, localeProvider, userDataProvider, introProvider, viewProvider);
  }
}
