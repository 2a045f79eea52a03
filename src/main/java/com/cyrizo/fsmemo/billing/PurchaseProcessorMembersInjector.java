/*
 * Dagger members injector that assigns all eight injected fields of a PurchaseProcessor from
 * providers given at creation. injectMembers asks each provider for a value on every call, so
 * sharing depends on each provider's scope. PurchaseProcessorFactory runs it straight after the
 * constructor, and the processor's methods read these fields without null checks.
 */
package com.cyrizo.fsmemo.billing;

import com.cyrizo.fsmemo.LoadingPresenter;
import com.cyrizo.fsmemo.api.ApiService;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.app.OnResultListener;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;
import com.cyrizo.fsmemo.purchase.SessionManager;

import javax.inject.Provider;

public final class PurchaseProcessorMembersInjector implements dagger.MembersInjector<PurchaseProcessor> {
  private final Provider<ErrorLogger> errorReporterProvider;
  private final Provider<OnResultListener> eventBusProvider;
  private final Provider<LocalizedResources> fontCatalogProvider;
  private final Provider<BillingManager> storeProvider;
  private final Provider<JsonConverter> billingClientProvider;
  private final Provider<LoadingPresenter> billingConfigProvider;
  private final Provider<SessionManager> billingRepositoryProvider;
  private final Provider<ApiService> remoteBillingProvider;

  @Override
  public final void injectMembers(PurchaseProcessor instance) {
    // A null target fails before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // No field is read during injection, but each get may create or look up an instance, so the
    // providers run in this order.
    instance.errorReporter = errorReporterProvider.get();
    instance.eventBus = eventBusProvider.get();
    // Provider names follow the target field names, not the provided types; fontCatalogProvider
    // supplies a LocalizedResources.
    instance.fontCatalog = fontCatalogProvider.get();
    instance.store = storeProvider.get();
    instance.billingClient = billingClientProvider.get();
    instance.billingConfig = billingConfigProvider.get();
    instance.billingRepository = billingRepositoryProvider.get();
    // remoteBillingApi is the ApiService that processPurchase calls when the payload token differs
    // from the wallet token.
    instance.remoteBillingApi = remoteBillingProvider.get();
  }

  private PurchaseProcessorMembersInjector(
      Provider<ErrorLogger> errorReporterProvider,
      Provider<OnResultListener> eventBusProvider,
      Provider<LocalizedResources> fontCatalogProvider,
      Provider<BillingManager> storeProvider,
      Provider<JsonConverter> billingClientProvider,
      Provider<LoadingPresenter> billingConfigProvider,
      Provider<SessionManager> billingRepositoryProvider,
      Provider<ApiService> remoteBillingProvider) {
    // These asserts check only when assertions are enabled; without them a null provider shows up
    // as a NullPointerException at the first injectMembers call.
    assert errorReporterProvider != null;
    this.errorReporterProvider = errorReporterProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert fontCatalogProvider != null;
    this.fontCatalogProvider = fontCatalogProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert billingClientProvider != null;
    this.billingClientProvider = billingClientProvider;
    assert billingConfigProvider != null;
    this.billingConfigProvider = billingConfigProvider;
    assert billingRepositoryProvider != null;
    this.billingRepositoryProvider = billingRepositoryProvider;
    assert remoteBillingProvider != null;
    this.remoteBillingProvider = remoteBillingProvider;
  }

  /**
   * Arguments are passed to the private constructor in the same order they are received.
   */
  public static dagger.MembersInjector<PurchaseProcessor> create(
      Provider<ErrorLogger> errorReporterProvider,
      Provider<OnResultListener> eventBusProvider,
      Provider<LocalizedResources> fontCatalogProvider,
      Provider<BillingManager> storeProvider,
      Provider<JsonConverter> billingClientProvider,
      Provider<LoadingPresenter> billingConfigProvider,
      Provider<SessionManager> billingRepositoryProvider,
      Provider<ApiService> remoteBillingProvider) {
    return new PurchaseProcessorMembersInjector(errorReporterProvider, eventBusProvider,
        fontCatalogProvider, storeProvider, billingClientProvider, billingConfigProvider,
        billingRepositoryProvider, remoteBillingProvider);
  }
}
