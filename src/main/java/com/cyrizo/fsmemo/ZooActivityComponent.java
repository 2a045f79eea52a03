/*
 * Dagger component interface, scoped with ActivityScope and extending AppComponent, that supplies
 * the zoo activity's object graph. Its provision methods hand out collaborators such as Router2,
 * PopupManager, PurchaseProcessor, ImageSharer and ReminderScheduler, plus shared Rx streams and
 * an AtomicBoolean. Its five inject methods fill the members of objects created elsewhere,
 * including ZooActivity, its presenter, subscriber and initializer, and FatalError.
 */
package com.cyrizo.fsmemo;

import android.view.MotionEvent;

import com.cyrizo.fsmemo.api.ApiService;
import com.cyrizo.fsmemo.app.AppComponent;
import com.cyrizo.fsmemo.app.FacebookSharer;
import com.cyrizo.fsmemo.app.Helper;
import com.cyrizo.fsmemo.app.ImageSharer;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.cyrizo.fsmemo.app.SoftInputController;
import com.cyrizo.fsmemo.app.TrailerAdLauncher;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.app.di.ActivityScope;
import com.cyrizo.fsmemo.billing.PurchaseProcessor;
import com.cyrizo.fsmemo.ext.util.ValueHolder;
import com.cyrizo.fsmemo.app.ImageLoadManager;
import com.cyrizo.fsmemo.common.DialogHelper;
import com.cyrizo.fsmemo.core.FatalError;
import com.cyrizo.fsmemo.popup.PopupManager;
import com.cyrizo.fsmemo.reminder.ReminderScheduler;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.Single;

/**
 * The ActivityScope annotation ties each binding carrying that scope to one component instance, so
 * every caller of that instance receives the same object.
 */
@dagger.Component
@ActivityScope
public interface ZooActivityComponent extends AppComponent {

  Helper getAppComponent();

  FontCatalog getFontCatalog();

  ImageSharer getImageSharer();

  DailyBonusController getDailyBonusController();

  JoinUsIntent getDbComponent();

  Router2 getRouter();

  ApiService getApiService();

  OverlayManager getOverlayManager();

  PopupManager getPopupManager();

  DialogHelper getDialogHelper();

  FacebookSharer getBillingComponent();

  PurchaseProcessor getPurchaseProcessor();

  ImageLoadManager getRxComponent();

  FeedbackIntentFactory getFeedbackIntentFactory();

  TrailerAdLauncher getSettingsComponent();

  /**
   * Inject methods do not create their target. The caller passes an already built object, and
   * Dagger sets its injectable fields and methods from this graph.
   */
  void inject(ZooActivityPresenter target);

  void inject(FatalError target);

  void inject(ZooActivity target);

  void inject(ZooActivitySubscriber target);

  void inject(ZooActivityInitializer target);

  SessionManager getPurchaseComponent();

  SoftInputController getSoftInputController();

  /**
   * A BehaviorSubject replays its latest LocaleManager, once one has been emitted, to each new
   * subscriber. Late subscribers therefore still see the current value.
   */
  rx.subjects.BehaviorSubject<LocaleManager> getLocaleSubject();

  RateAppIntent getRateAppIntent();

  ReminderScheduler getReminderComponent();

  AtomicBoolean getAtomicFlag();

  rx.Observable<ValueHolder<MotionEvent>> getTouchObservable();

  Single<java8.util.Optional<?>> getSingleResult();

  LoadingPresenter getLoadingPresenter();

}
