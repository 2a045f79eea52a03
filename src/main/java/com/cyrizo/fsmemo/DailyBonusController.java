package com.cyrizo.fsmemo;

import c.b.c.ok;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.ImageLoadManager;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.di.ProvidesQualifier;
import com.cyrizo.fsmemo.billing.PurchaseHandler;
import com.cyrizo.fsmemo.billing.PurchaseMapper;
import com.cyrizo.fsmemo.billing.PurchaseProcessor;
import com.cyrizo.fsmemo.ext.userdata.TaskType;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.Flagged;
import com.cyrizo.fsmemo.purchase.LoginHandler;
import com.cyrizo.fsmemo.purchase.RewardTasks;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.cyrizo.fsmemo.purchase.Wallet;

import javax.inject.Inject;

import rx.Single;

@ProvidesQualifier
public class DailyBonusController {
  @Inject ErrorLogger util;
  @Inject public AppPreferences prefs;
  @Inject SessionManager userInfo;
  @Inject OverlayManager overlayManager;
  @Inject LocalizedResources appState;
  @Inject PurchaseProcessor bundle;
  @Inject ImageLoadManager imageLoadManager;
  @Inject ContentManager contentManager;

  /**
   * Null until a claim delivers its relay. Each successful claim replaces it.
   */
  public c.b.cb<Runnable> runnableRelay;

  @Inject
  DailyBonusController() {
  }

  /**
   * Does nothing unless the flag is set. It needs util, prefs, userInfo and bundle to be injected
   * already.
   */
  public final void onResult(Flagged<?> o) {
    if (o.flag) {
      LoginHandler handler = userInfo.getLoginHandler();
      TaskType type = TaskType.DAILY_BONUS;
      SessionManager sessionManager = handler.sessionManager;
      Wallet wallet = handler.wallet;
      // The session manager and wallet come from the login handler, not from the injected
      // userInfo.
      Single<c.b.cb<Runnable>> single =
        Single.b(RewardTasks.claim(handler, type, sessionManager, handler.wallet.coins, wallet));

      // Keep the claimed relay; once it holds a value the daily coins flag is set.
      single.a(relay -> {
          runnableRelay = relay;
          relay.a(runnable -> prefs.setDailyCoins(true));
        },
        util::log);

      // This runs right after subscribing, not inside the claim callback, so it does not wait for
      // the claim's outcome.
      PurchaseProcessor processor = bundle;
      c.b.cb purchase = processor.purchases.latest();
      (!purchase.b() ? ok.a() : ok.a(purchase.a))
        .a(PurchaseMapper.create())
        .a(PurchaseHandler.of(processor));
    }
  }
}
