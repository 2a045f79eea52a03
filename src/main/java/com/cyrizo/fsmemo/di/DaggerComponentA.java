/*
 * Injects PopupFragment2 instances. Construction runs initialize, which wraps seven lookups on the
 * builder's ZooActivityComponent in providers, plus a LocaleManager provider built from two of
 * them. It then hands six providers to PopupFragmentMembersInjector.create, and inject() forwards
 * to the resulting MembersInjector. Each provider copies the builder's component when created, so
 * that component must be set before the constructor runs.
 */
package com.cyrizo.fsmemo.di;

import javax.inject.Provider;

public final class DaggerComponentA implements PopupFragmentInjector {
  private dagger.MembersInjector<PopupFragment2> delegate;

  private Provider<rx.subjects.BehaviorSubject<com.cyrizo.fsmemo.LocaleManager>>localeSubjectProvider;
  private Provider<com.cyrizo.fsmemo.app.AppPreferences>appPreferencesProvider;
  private Provider<com.cyrizo.fsmemo.app.LocalizedResources>localizedResourcesProvider;
  private Provider<com.cyrizo.fsmemo.LocaleManager>localeManagerProvider;
  private Provider<com.cyrizo.fsmemo.ext.util.ErrorLogger>errorHandlerProvider;
  private Provider<com.cyrizo.fsmemo.Router2>contentManagerProvider;
  private Provider<com.cyrizo.fsmemo.billing.PurchaseProcessor>purchaseProcessorProvider;

  /**
   * The byte argument is ignored; this package-private entry only delegates to the private
   * constructor.
   */
  DaggerComponentA(ComponentBuilderB builder, byte b) {
    this(builder);
  }

  private DaggerComponentA(ComponentBuilderB builder) {
    // Checked only when assertions are enabled; otherwise a null builder fails with
    // NullPointerException in the first provider constructor, which reads builder.component.
    assert builder != null;
    initialize(builder);
  }

  /**
   * The returned builder's component is still null and must be assigned before a component is
   * built from it.
   */
  public static ComponentBuilderB builder() {
    return new ComponentBuilderB((byte) 0);
  }

  private void initialize(final ComponentBuilderB builder) {
  this.localeSubjectProvider =new LocaleSubjectProviderA(this, builder);
  this.appPreferencesProvider =new AppPreferencesProviderA(this, builder);
  this.localizedResourcesProvider =new LocalizedResourcesProvider(this, builder);
  // Depends on appPreferencesProvider and localizedResourcesProvider already being assigned;
  // moving this line above them would pass null providers.
  this.localeManagerProvider =
      com.cyrizo.fsmemo.LocaleManagerProvider.create(
        appPreferencesProvider, localizedResourcesProvider);this.errorHandlerProvider =new ErrorHandlerProvider(this, builder);
  this.contentManagerProvider =new ContentManagerProviderB(this, builder);
  this.purchaseProcessorProvider =new PurchaseProcessorProvider2(this, builder);
  // Created last, once every provider field is set; arguments go by position, so their order must
  // match create's parameter list.
  this.delegate =
      PopupFragmentMembersInjector.create(
          localeSubjectProvider,
          localeManagerProvider,
          errorHandlerProvider,
          contentManagerProvider,
          appPreferencesProvider,
          purchaseProcessorProvider);
  }

  @Override
  public final void inject(PopupFragment2 arg) {
    delegate.injectMembers(arg);
  }
}
