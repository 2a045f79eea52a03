/*
 * Turns store purchase receipts into server-side gold purchases and consumes each purchase once
 * the server call succeeds. processPurchase parses the receipt JSON and its developer payload,
 * then compares the payload's access token with the current wallet's token. A match goes through
 * the session's auth service with charge-failure handling and result mapping; otherwise the remote
 * API is called directly with the payload's token. consumeProduct starts a purchase by pairing a
 * product id with a JSON payload that carries the current session token. The generated members
 * injector fills the fields.
 */
package com.cyrizo.fsmemo.billing;

import com.cyrizo.fsmemo.LoadingPresenter;
import com.cyrizo.fsmemo.api.ApiService;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.di.ActivityScope;
import com.cyrizo.fsmemo.core.TypedException;
import com.cyrizo.fsmemo.core.ErrorType;
import com.cyrizo.fsmemo.ext.functions.GoldActionResponse;
import com.cyrizo.fsmemo.ext.util.CollectionUtils;
import com.cyrizo.fsmemo.ext.util.EnumMaps;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.app.OnResultListener;
import com.cyrizo.fsmemo.ext.util.gson.ConversionException;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;
import com.cyrizo.fsmemo.purchase.CacheStore;
import com.cyrizo.fsmemo.purchase.ChargeFailedHandler;
import com.cyrizo.fsmemo.purchase.ChargeResultMapper;
import com.cyrizo.fsmemo.purchase.PurchaseManager;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.google.common.base.Function;
import com.google.common.base.Functions;

import java.util.Map;

import javax.inject.Inject;

import rx.Single;

@ActivityScope
public class PurchaseProcessor {

  /**
   * Maps a product id back to its CoinProduct; Functions.forMap throws IllegalArgumentException
   * for an id not in the map, which processPurchase catches and logs.
   */
  private static final Function<String, CoinProduct> skuLookup = Functions.forMap(
      EnumMaps.indexByEnum(CoinProduct.class, SkuFunction.instance()));

  @Inject
  OnResultListener eventBus;

  @Inject
  JsonConverter billingClient;

  @Inject
  public BillingManager store;

  @Inject
  public ErrorLogger errorReporter;

  @Inject
  ApiService remoteBillingApi;

  @Inject
  LoadingPresenter billingConfig;

  @Inject
  SessionManager billingRepository;

  @Inject
  public LocalizedResources fontCatalog;

  @Inject
  PurchaseProcessor() {}

  /**
   * The receipt's key holds the purchase JSON, and the whole entry is forwarded to buyGold.
   */
  final void processPurchase(boolean isNew, Map.Entry<String, String> receipt) {
    try {
      final BillingManager store = this.store;
      final JsonConverter billingClient = this.billingClient;
      final PurchaseData purchaseData = billingClient.fromJson(receipt.getKey(), PurchaseData.class);
      final BillingPayload billingPayload = billingClient.fromJson(purchaseData.developerPayload,
          BillingPayload.class);

      final String accessToken = billingPayload.accessToken;
      final String purchaseToken = purchaseData.purchaseToken;

      final PurchaseManager purchaseManager = billingRepository.getAccountHandler();

      // The charge-failure handler and result mapper are applied only when the payload's token
      // equals the current wallet's token.
      if (purchaseManager.wallet.getAccessToken().equals(accessToken)) {
        final CoinProduct product = skuLookup.apply(purchaseData.productId);
        final SessionManager presenter = purchaseManager.presenter;
        final CacheStore wallet = purchaseManager.wallet;

        // Runs the server call on a new thread, and errors reach ChargeFailedHandler before the
        // subscriber.
        final Single single = presenter.authService.buyGold(wallet.getAccessToken(), product, receipt)
            .subscribeOn(rx.schedulers.Schedulers.newThread())
            .doOnError(ChargeFailedHandler.create(presenter, product))
            .map(ChargeResultMapper.create(presenter, product, wallet));

        if (isNew) {
          // New purchases are wrapped by billingConfig.loadingSingle, and on failure they both log
          // the error and report a network TypedException.
          single.compose(billingConfig.loadingSingle).subscribe(
              result -> store.consumePurchase(purchaseToken),
              throwable -> {
                errorReporter.log((Throwable) throwable);
                eventBus.onResult(new TypedException(ErrorType.NETWORK));
              }
          );
        } else {
          single.subscribe(
              result -> store.consumePurchase(purchaseToken),
              ErrorReporterAction.create(errorReporter));
        }
      } else {
        // Uses the payload's own token rather than the wallet's, with no charge-failure handler or
        // result mapping.
        final Single<GoldActionResponse> single = remoteBillingApi.buyGold(accessToken,
            skuLookup.apply(purchaseData.productId),
            receipt);

        single.subscribe(
            result -> store.consumePurchase(purchaseToken),
            ErrorReporterAction.create(errorReporter));
      }
    } catch (ConversionException | IllegalArgumentException e) {
      errorReporter.log(e);
    }
  }

  public final void consumeProduct(CoinProduct product) {
    final BillingManager store = this.store;
    // The payload carries the current session's access token in the same field that
    // processPurchase reads back from the developer payload.
    final BillingPayload payload = BillingPayload.of(billingRepository.getSession().getAccessToken());

    final Single<Map.Entry<String, String>> payloadSingle = Single.just(
        CollectionUtils.entryOf(product.sku, billingClient.toJson(payload)))
        .subscribeOn(rx.schedulers.Schedulers.newThread());

    // Both callbacks run on the new thread, and launching and error reporting go through the store
    // and its logger.
    payloadSingle.subscribe(
        PurchaseLaunchAction.create(store),
        ErrorReportAction.create(store.errorLogger));
  }
}
