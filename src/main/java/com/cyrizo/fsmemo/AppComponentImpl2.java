/*
 * Injects ZooPageFragment instances by combining five providers, each reading one dependency from
 * the builder's ZooActivityComponent, into a single members injector. The constructor runs
 * initialize once. Each provider copies the builder's component when it is created, so a component
 * set on the builder afterwards is not seen. inject then hands each fragment to that injector.
 */
package com.cyrizo.fsmemo;

import javax.inject.Provider;

public final class AppComponentImpl2 implements ZooComponent {
  private Provider<com.cyrizo.fsmemo.ext.util.ErrorLogger> utilProvider;
  private Provider<Router2> contentManagerProvider;
  private Provider<com.cyrizo.fsmemo.index.MetadataIndex> metadataIndexProvider;
  private Provider<com.cyrizo.fsmemo.app.fonts.FontCatalog> coreServicesProvider;
  private Provider<com.cyrizo.fsmemo.purchase.SessionManager> sessionManagerProvider;
  private dagger.MembersInjector<ZooPageFragment> dispatcher;

  AppComponentImpl2(AppComponentBuilder2 builder, byte b) {
    this(builder);
  }

  private AppComponentImpl2(AppComponentBuilder2 builder) {  
    // This check runs only when assertions are enabled. Otherwise a null builder fails in
    // initialize, when UtilProvider's constructor reads builder.module.
    assert builder != null;
    initialize(builder);
  }

  public static AppComponentBuilder2 builder() {  
    return new AppComponentBuilder2();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilder2 builder) {  
    this.utilProvider = new UtilProvider(this, builder);
    this.contentManagerProvider = new ContentManagerProvider(this, builder);
    this.metadataIndexProvider = new MetadataIndexProvider(this, builder);
    this.coreServicesProvider = new CoreServicesProvider(this, builder);
    this.sessionManagerProvider = new SessionManagerProvider(this, builder);
    // All five providers must be assigned before this call, because create receives the provider
    // references as they stand at that point.
    this.dispatcher =
        ZooAdapterMembersInjector.create(
            utilProvider, contentManagerProvider, metadataIndexProvider, coreServicesProvider, sessionManagerProvider);
  }

  @Override
  public final void inject(ZooPageFragment f) {
    dispatcher.injectMembers(f);
  }
}
