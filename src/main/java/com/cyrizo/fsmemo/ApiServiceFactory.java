/*
 * Backs AppComponentImpl's apiServiceProvider, which reaches the PurchaseProcessor injector and
 * getApiService() without any scoping wrapper.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.api.ApiService;
import com.cyrizo.fsmemo.app.ApplicationComponent;

/**
 * Supplies ApiService from the application component's getApiService(), asked afresh on each get()
 * call.
 */
class ApiServiceFactory implements dagger.internal.Factory {
  final AppComponentImpl appComponent;

  final ModuleBuilder moduleBuilder;
  private final ApplicationComponent delegate;

  ApiServiceFactory(AppComponentImpl appComponent, ModuleBuilder moduleBuilder) {
    this.appComponent = appComponent;
    this.moduleBuilder = moduleBuilder;

    // Read once at construction, so ModuleBuilder.appComponent must already be set; later changes
    // to the builder are not seen here.
    this.delegate = moduleBuilder.appComponent;
  }

  @Override
  public final Object get() {
    return (ApiService) dagger.internal.Preconditions.checkNotNull(
        delegate.getApiService(),
        "Cannot return null from a non-@Nullable component method"
    );
  }
}
