/*
 * Injects a ZooActivity by taking one instance from each of seven providers and starting the
 * activity's startup work with them, instead of assigning fields. Two bullet images are preloaded
 * through a reduced stream, and any failure goes to the preloader's logger. The InMobi SDK is then
 * initialised. A login chain then runs through intro forwarding, title lookup and a splash loading
 * indicator. The providers are read on every injectMembers call, so each injection uses whatever
 * instances they return at that moment.
 */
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

public final class ZooActivityMembersInjector implements dagger.MembersInjector {
  /**
   * The providers are stored rather than their values, so every injection asks each one again.
   */
  private final Provider<ErrorLogger> reporterProvider;

  private final Provider<OnResultListener> analyticsProvider;

  private final Provider<BulletPreloader> appStateProvider;

  private final Provider<MetadataIndex> localeProvider;

  private final Provider<SessionManager> userDataProvider;

  private final Provider<DailyBonusController> introProvider;

  private final Provider<LoadingPresenter> viewProvider;

  @Override
  public final void injectMembers(Object o) {
    // The cast comes before the null check: a null passes the cast and reaches the
    // NullPointerException below, while a wrong type fails with ClassCastException.
    ZooActivity instance = (ZooActivity) o;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All seven values are fetched before any work starts, so a provider that throws stops
    // injection before any stream or SDK call runs.
    ErrorLogger reporter = reporterProvider.get();
    OnResultListener analytics = analyticsProvider.get();
    BulletPreloader appState = appStateProvider.get();
    MetadataIndex locale = localeProvider.get();
    SessionManager userData = userDataProvider.get();
    DailyBonusController intro = introProvider.get();
    LoadingPresenter view = viewProvider.get();
    // Each (URI, action) pair is loaded by EntryLoadFunc bound to this activity and then mapped
    // through EntryCompleteFunc; the two entries are independent, so flatMap may emit their
    // results in either order.
    rx.Observable bullets = rx.Observable.from(com.google.common.collect.ImmutableList.of(
            CollectionUtils.entryOf(BulletPreloader.BULLET_ON_URI, BulletOnAction.create(appState)),
            CollectionUtils.entryOf(BulletPreloader.BULLET_OFF_URI, BulletOffAction.create(appState))))
        .flatMap(EntryLoadFunc.create(instance))
        .map(EntryCompleteFunc.getInstance());
    rx.functions.Func2 toResult = VoidResultFunc.getInstance();
    // reduce folds the emissions pairwise with VoidResultFunc into one value, so toSingle sees
    // exactly one item; if nothing were emitted, reduce would signal an error instead.
    Single preload = bullets.reduce(toResult).toSingle();
    // Success is ignored, and any loading error is handed to ErrorReportAction2 with the
    // preloader's logger, so a failed preload does not surface as an unhandled error.
    preload.subscribe(Functions.noOpAction(), ErrorReportAction2.create(appState.logger));
    String inMobiAppId = "YOUR_INMOBI_ACCOUNT_ID";
    // Initialised with the activity as context, after the preload has been subscribed.
    InMobiSdk.init(instance, inMobiAppId);
    // Login, forwarding to intro, title lookup, the splash loading indicator and result handling
    // form one chain, which creation does not wait for. Errors are turned into results and
    // handled on the main thread by ZooActivityErrorAction with analytics and reporter.
    Single delayedLogin = Single.defer(DelayedLoginCallable.create(userData));
    Single forwarded = delayedLogin.doOnSuccess(ZooActivityForwardAction.create(intro));
    rx.functions.Func1 titleFunc = ZooActivityTitleFunc.create(locale);
    final java8.util.function.Consumer errorAction = ZooActivityErrorAction.create(instance, analytics, reporter);
    // LoadingSingleFunc gets a counter and a reference that belong to this chain alone, plus the
    // splash host view from the presenter's activity; that view must already be in the layout, or
    // findViewById returns null.
    forwarded.flatMap(titleFunc)
        .compose(LoadingSingleFunc.create(view, view.activity.findViewById(R.id.splash_loading_host),
            new AtomicInteger(), new AtomicReference()))
        .map(ZooActivityResultFunc.getInstance())
        .onErrorReturn(ThrowableToErrorFunc.getInstance())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new rx.functions.Action1() {
          // Only a present Optional reaches errorAction; an empty one is ignored.
          @Override
          public void call(Object result) {
            ((java8.util.Optional) result).ifPresent(errorAction);
          }
        });
  }

  /**
   * The asserts run only with assertions enabled; otherwise a null provider is stored and fails
   * later at get().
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
   * This is the only way to build the injector, because the constructor is private.
   */
  public static dagger.MembersInjector<ZooActivity> create(Provider<ErrorLogger> reporterProvider, Provider<OnResultListener> analyticsProvider, Provider<BulletPreloader> appStateProvider, Provider<MetadataIndex> localeProvider, Provider<SessionManager> userDataProvider, Provider<DailyBonusController> introProvider, Provider<LoadingPresenter> viewProvider) {
    return new ZooActivityMembersInjector(reporterProvider, analyticsProvider, appStateProvider, localeProvider, userDataProvider, introProvider, viewProvider);
  }
}
