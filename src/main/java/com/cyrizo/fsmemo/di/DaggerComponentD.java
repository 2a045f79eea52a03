/*
 * Injects StorePopupFragment instances. initialize builds eleven providers that each read the
 * builder's appComponent when created and forward get() to a matching ZooActivityComponent method.
 * These are passed to HtmlPageFragmentMembersInjector.create, and inject() delegates to the
 * resulting MembersInjector. The builder's appComponent must be set before the constructor runs,
 * since later changes are not seen.
 */
package com.cyrizo.fsmemo.di;

import javax.inject.Provider;

public final class DaggerComponentD implements HtmlPageFragmentComponent {
  private dagger.MembersInjector<StorePopupFragment> delegate;

  private Provider<com.cyrizo.fsmemo.index.MetadataIndex>metadataIndexProvider;
  private Provider<com.cyrizo.fsmemo.purchase.SessionManager>sessionManagerProvider;
  private Provider<com.cyrizo.fsmemo.ext.util.ErrorLogger>errorHandlerProvider;
  private Provider<com.cyrizo.fsmemo.app.TrailerAdLauncher>trailerAdLauncherProvider;
  private Provider<com.cyrizo.fsmemo.Router2>contentManagerProvider;
  private Provider<com.cyrizo.fsmemo.app.AppPreferences>appPreferencesProvider;
  private Provider<rx.subjects.BehaviorSubject<com.cyrizo.fsmemo.LocaleManager>>localeSubjectProvider;
  private Provider<com.cyrizo.fsmemo.app.LocalizedResources>localizedResourcesProvider;
  private Provider<com.cyrizo.fsmemo.app.FacebookSharer>facebookSharerProvider;
  private Provider<com.cyrizo.fsmemo.common.DialogHelper>dialogHelperProvider;
  private Provider<com.cyrizo.fsmemo.billing.PurchaseProcessor>purchaseProcessorProvider;

  /**
   * The byte argument is ignored; this package-private entry only delegates to the private
   * constructor.
   */
  DaggerComponentD(ModuleBuilderOne builder, byte b) {
    this(builder);
  }

  private DaggerComponentD(ModuleBuilderOne builder) {
    // The assert runs only with assertions enabled; without them a null builder fails with
    // NullPointerException in the first provider constructor, which reads builder.appComponent.
    assert builder != null;
    initialize(builder);
  }

  /**
   * A fresh builder; its appComponent must be assigned before a component is constructed from it.
   */
  public static ModuleBuilderOne builder() {
    return new ModuleBuilderOne((byte) 0);
  }

  private void initialize(final ModuleBuilderOne builder) {
  // None of these providers takes another provider, so their relative order is free; only the
  // delegate below needs every field set.
  this.metadataIndexProvider =new MetadataIndexProviderC(this, builder);
  this.sessionManagerProvider =new SessionManagerProvider3(this, builder);
  this.errorHandlerProvider =new ErrorLoggerProvider2(this, builder);
  this.trailerAdLauncherProvider =new TrailerAdLauncherProvider2(this, builder);
  this.contentManagerProvider =new ContentManagerProviderD(this, builder);
  this.appPreferencesProvider =new AppPreferencesProviderC(this, builder);
  this.localeSubjectProvider =new RxSubjectProvider(this, builder);
  this.localizedResourcesProvider =new LocalizedResourcesProvider2(this, builder);
  this.facebookSharerProvider =new FacebookSharerProvider3(this, builder);
  this.dialogHelperProvider =new DialogHelperProviderB(this, builder);
  this.purchaseProcessorProvider =new PurchaseProcessorProviderC(this, builder);
  // Created last, after all eleven fields are assigned; arguments go by position, so their order
  // must match create's parameter list.
  this.delegate =
      HtmlPageFragmentMembersInjector.create(
          metadataIndexProvider,
          sessionManagerProvider,
          errorHandlerProvider,
          trailerAdLauncherProvider,
          contentManagerProvider,
          appPreferencesProvider,
          localeSubjectProvider,
          localizedResourcesProvider,
          facebookSharerProvider,
          dialogHelperProvider,
          purchaseProcessorProvider);
  }

  @Override
  public final void inject(StorePopupFragment arg) {
    // One delegate serves every fragment passed in.
    delegate.injectMembers(arg);
  }
}
