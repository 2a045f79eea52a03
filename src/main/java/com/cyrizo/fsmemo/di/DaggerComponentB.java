/*
 * Injects UnlockAnimalFragment instances. initialize wraps eleven lookups on the builder's
 * ZooActivityComponent in Factory objects, each copying that component when created, and passes
 * them to UnlockFragment_MembersInjector.create. inject() then delegates to that single
 * MembersInjector for every fragment. The providers keep no values, so each get() on them asks the
 * component again. The builder's component therefore has to be set before the constructor runs.
 */
package com.cyrizo.fsmemo.di;

import javax.inject.Provider;

public final class DaggerComponentB implements UnlockFragmentComponent {
  private dagger.MembersInjector<UnlockAnimalFragment> delegate;

  private Provider<com.cyrizo.fsmemo.index.MetadataIndex>metadataIndexProvider;
  private Provider<com.cyrizo.fsmemo.purchase.SessionManager>sessionManagerProvider;
  private Provider<com.cyrizo.fsmemo.ext.util.ErrorLogger>errorHandlerProvider;
  private Provider<com.cyrizo.fsmemo.Router2>contentManagerProvider;
  private Provider<com.cyrizo.fsmemo.app.AppPreferences>appPreferencesProvider;
  private Provider<rx.subjects.BehaviorSubject<com.cyrizo.fsmemo.LocaleManager>>localeSubjectProvider;
  private Provider<com.cyrizo.fsmemo.app.TrailerAdLauncher>trailerAdLauncherProvider;
  private Provider<com.cyrizo.fsmemo.app.LocalizedResources>localizedResourcesProvider;
  private Provider<com.cyrizo.fsmemo.app.FacebookSharer>facebookSharerProvider;
  private Provider<com.cyrizo.fsmemo.common.DialogHelper>dialogHelperProvider;
  private Provider<com.cyrizo.fsmemo.billing.PurchaseProcessor>purchaseProcessorProvider;

  /**
   * The byte argument is ignored; this package-private entry only delegates to the private
   * constructor.
   */
  DaggerComponentB(ComponentBuilderC builder, byte b) {
    this(builder);
  }

  private DaggerComponentB(ComponentBuilderC builder) {
    // Checked only when assertions are enabled; otherwise a null builder fails with
    // NullPointerException in the first provider constructor, which reads builder.component.
    assert builder != null;
    initialize(builder);
  }

  /**
   * The returned builder's component is still null and must be assigned before construction.
   */
  public static ComponentBuilderC builder() {
    return new ComponentBuilderC((byte) 0);
  }

  private void initialize(final ComponentBuilderC builder) {
  // Provider order here does not matter, since none takes another provider; only the delegate
  // below needs all of them set.
  this.metadataIndexProvider =new MetadataIndexProvider2(this, builder);
  this.sessionManagerProvider =new SessionManagerProvider2(this, builder);
  this.errorHandlerProvider =new ErrorHandlerProviderB(this, builder);
  this.contentManagerProvider =new ContentManagerProviderC(this, builder);
  this.appPreferencesProvider =new AppPreferencesProviderB(this, builder);
  this.localeSubjectProvider =new LocaleSubjectProviderB(this, builder);
  this.trailerAdLauncherProvider =new TrailerAdLauncherProvider(this, builder);
  this.localizedResourcesProvider =new LocalizedResourcesProviderB(this, builder);
  this.facebookSharerProvider =new FacebookSharerProvider2(this, builder);
  this.dialogHelperProvider =new DialogHelperProviderC(this, builder);
  this.purchaseProcessorProvider =new PurchaseProcessorProviderB(this, builder);
  // Created last, after all eleven fields are assigned; arguments go by position, so their order
  // must match create's parameter list.
  this.delegate =
      UnlockFragment_MembersInjector.create(
          metadataIndexProvider,
          sessionManagerProvider,
          errorHandlerProvider,
          contentManagerProvider,
          appPreferencesProvider,
          localeSubjectProvider,
          trailerAdLauncherProvider,
          localizedResourcesProvider,
          facebookSharerProvider,
          dialogHelperProvider,
          purchaseProcessorProvider);
  }

  @Override
  public final void inject(UnlockAnimalFragment arg) {
    // The same delegate serves every call, so repeated injections share these providers and the
    // component behind them.
    delegate.injectMembers(arg);
  }
}
