/*
 * Injects UnlockAnimalSetFragment instances. initialize wraps seven lookups on the builder's
 * ZooActivityComponent in providers and passes them to ZooRowMembersInjector.create. inject() then
 * forwards each fragment to that MembersInjector. Because each provider copies the builder's
 * component when it is built, the component must be set before construction.
 */
package com.cyrizo.fsmemo.di;

import javax.inject.Provider;

public final class DaggerComponentC implements UnlockAnimalSetInjector {
  private dagger.MembersInjector<UnlockAnimalSetFragment> delegate;

  private Provider<com.cyrizo.fsmemo.ext.util.ErrorLogger>errorHandlerProvider;
  private Provider<com.cyrizo.fsmemo.OverlayManager>overlayManagerProvider;
  private Provider<com.cyrizo.fsmemo.app.LocalizedResources>localizedResourcesProvider;
  private Provider<com.cyrizo.fsmemo.index.MetadataIndex>metadataIndexProvider;
  private Provider<rx.subjects.BehaviorSubject<com.cyrizo.fsmemo.LocaleManager>>localeSubjectProvider;
  private Provider<com.cyrizo.fsmemo.app.fonts.FontCatalog>fontCatalogProvider;
  private Provider<com.cyrizo.fsmemo.purchase.SessionManager>sessionManagerProvider;

  DaggerComponentC(ComponentBuilderD builder, byte b) {
    this(builder);
  }

  /**
   * The assert runs only with assertions enabled; without them a null builder fails with
   * NullPointerException in the first provider constructor.
   */
  private DaggerComponentC(ComponentBuilderD builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The returned builder's component is still null and must be assigned before construction.
   */
  public static ComponentBuilderD builder() {
    return new ComponentBuilderD((byte) 0);
  }

  private void initialize(final ComponentBuilderD builder) {
  this.errorHandlerProvider =new ErrorHandlerProviderC(this, builder);
  this.overlayManagerProvider =new OverlayManagerProviderB(this, builder);
  this.localizedResourcesProvider =new LocalizedResourcesProviderC(this, builder);
  this.metadataIndexProvider =new MetadataIndexProviderB(this, builder);
  this.localeSubjectProvider =new LocaleSubjectProviderC(this, builder);
  this.fontCatalogProvider =new FontCatalogProviderC(this, builder);
  this.sessionManagerProvider =new SessionManagerProviderB(this, builder);
  // Created last, after all seven providers exist; arguments go by position, so their order must
  // match create's parameter list.
  this.delegate =
      ZooRowMembersInjector.create(
          errorHandlerProvider,
          overlayManagerProvider,
          localizedResourcesProvider,
          metadataIndexProvider,
          localeSubjectProvider,
          fontCatalogProvider,
          sessionManagerProvider);
  }

  @Override
  public final void inject(UnlockAnimalSetFragment arg) {
    delegate.injectMembers(arg);
  }
}
