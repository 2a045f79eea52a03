/*
 * Feeds AppComponentImpl's jsonConverterProvider by forwarding each get() to the application
 * component's getJsonConverter(); no value is kept between calls.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.ApplicationComponent;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;

class JsonConverterFactory implements dagger.internal.Factory {
  final AppComponentImpl appComponent;

  final ModuleBuilder moduleBuilder;
  private final ApplicationComponent delegate;

  JsonConverterFactory(AppComponentImpl appComponent, ModuleBuilder moduleBuilder) {
    this.appComponent = appComponent;
    this.moduleBuilder = moduleBuilder;

    // Read once, so ModuleBuilder.appComponent must be assigned before this factory is
    // constructed.
    this.delegate = moduleBuilder.appComponent;
  }

  @Override
  public final Object get() {
    return (JsonConverter) dagger.internal.Preconditions.checkNotNull(
        delegate.getJsonConverter(),
        "Cannot return null from a non-@Nullable component method"
    );
  }
}
