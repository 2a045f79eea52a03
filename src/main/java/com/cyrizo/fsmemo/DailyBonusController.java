package com.cyrizo.fsmemo;

import java8.util.stream.RefStreams;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.ImageLoadManager;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.di.ActivityScope;
import com.cyrizo.fsmemo.billing.PurchaseEntryAction;
import com.cyrizo.fsmemo.billing.PurchaseListMapper;
import com.cyrizo.fsmemo.billing.PurchaseProcessor;
import com.cyrizo.fsmemo.ext.userdata.TaskType;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.Flagged;
import com.cyrizo.fsmemo.purchase.CacheStore;
import com.cyrizo.fsmemo.purchase.ConsumeWithStateCallable;
import com.cyrizo.fsmemo.purchase.Consumer;
import com.cyrizo.fsmemo.purchase.SessionManager;

import javax.inject.Inject;

import rx.Single;

@ActivityScope
public class DailyBonusController {
  @Inject ErrorLogger util;
  @Inject public AppPreferences prefs;
  @Inject SessionManager userInfo;
  @Inject OverlayManager overlayManager;
  @Inject LocalizedResources appState;
  @Inject PurchaseProcessor bundle;
  @Inject ImageLoadManager imageLoadManager;
  @Inject Router2 contentManager;

  /**
   * Null until a claim delivers its relay. Each successful claim replaces it. It is kept for the
   * process, so a later launch, which does not log in again, still collects an uncollected bonus.
   */
  public static java8.util.Optional<Runnable> runnableRelay;

  @Inject
  DailyBonusController() {
  }

  /**
   * Does nothing unless the flag is set. It needs util, prefs, userInfo and bundle to be injected
   * already.
   */
  public final void onResult(Flagged<?> o) {
    if (o.flag) {
      Consumer handler = userInfo.getLoginHandler();
      TaskType type = TaskType.DAILY_BONUS;
      SessionManager sessionManager = handler.state;
      CacheStore wallet = handler.cache;
      // The session manager and wallet come from the login handler, not from the injected
      // userInfo.
      Single<java8.util.Optional<Runnable>> single =
        Single.defer(ConsumeWithStateCallable.create(handler, type, sessionManager, handler.cache.entries, wallet));

      // Keep the claimed relay; once it holds a value the daily coins flag is set.
      single.subscribe(relay -> {
          runnableRelay = relay;
          relay.ifPresent(runnable -> prefs.setDailyCoins(true));
        },
        util::log);

      // This runs right after subscribing, not inside the claim callback, so it does not wait for
      // the claim's outcome.
      PurchaseProcessor processor = bundle;
      java8.util.Optional purchase = processor.store.getOwnedPurchases();
      (!purchase.isPresent() ? RefStreams.empty() : RefStreams.of(purchase.get()))
        .flatMap(PurchaseListMapper.getInstance())
        .forEach(PurchaseEntryAction.create(processor));
    }
  }
}
