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
import com.cyrizo.fsmemo.app.scope.PerActivity;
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
 * Accessor names often differ from what they return. getAppComponent gives a Helper,
 * getBillingComponent a FacebookSharer, getRxComponent an ImageLoadManager and
 * getSettingsComponent a TrailerAdLauncher. Go by the return type.
 */
@b.a_2
@PerActivity
public interface ZooActivityComponent extends AppComponent {

  Helper getAppComponent();

  FontCatalog getFontCatalog();

  ImageSharer getImageSharer();

  DailyBonusController getDailyBonusController();

  MenuItemLauncher getMenuItemLauncher();

  ScreenController getScreenController();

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
   * Overloads are picked by the argument's static type at compile time. A subclass passed as one
   * of these types is injected only with that type's members.
   */
  void inject(ZooActivityPresenter target);

  void inject(FatalError target);

  void inject(ZooActivity target);

  void inject(ZooActivitySubscriber target);

  void inject(ZooActivityInitializer target);

  SessionManager getPurchaseComponent();

  SoftInputController getSoftInputController();

  rx.k.c_2<LocaleManager> getLocaleSubject();

  RateAppIntent getRateAppIntent();

  ReminderScheduler getReminderComponent();

  AtomicBoolean getAtomicFlag();

  rx.bq<ValueHolder<MotionEvent>> getTouchObservable();

  Single<c.b.cb<?>> getSingleResult();

  ScreenState getScreenState();

}
