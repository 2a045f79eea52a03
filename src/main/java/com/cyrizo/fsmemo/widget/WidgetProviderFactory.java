/*
 * Creates a new FontCatalog on each get call from the WidgetModule's Context, the ErrorLogger and
 * the JsonConverter. Any caching comes from the wrapper the caller puts around it, such as
 * ScopedProvider in DaggerWidgetComponent.
 */
package com.cyrizo.fsmemo.widget;

import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;

import javax.inject.Provider;

public final class WidgetProviderFactory implements dagger.internal.Factory<FontCatalog> {
  private final WidgetModule module;
  private final Provider<ErrorLogger> errorReporterProvider;
  private final Provider<JsonConverter> databaseProvider;

  private WidgetProviderFactory(
      WidgetModule module,
      Provider<ErrorLogger> errorReporterProvider,
      Provider<JsonConverter> databaseProvider) {
    assert module != null;
    this.module = module;
    assert errorReporterProvider != null;
    this.errorReporterProvider = errorReporterProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FontCatalog get() {
    // Both providers are queried on every call. A null result from FontCatalog.create is not
    // returned; it becomes a NullPointerException carrying this message.
    return dagger.internal.Preconditions.checkNotNull(
        FontCatalog.create(module.context, errorReporterProvider.get(), databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<FontCatalog> create(
      WidgetModule module,
      Provider<ErrorLogger> errorReporterProvider,
      Provider<JsonConverter> databaseProvider) {
    return new WidgetProviderFactory(module, errorReporterProvider, databaseProvider);
  }
}
