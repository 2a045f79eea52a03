/*
 * A Dagger factory that builds an ApiService. On each get() it pulls its dependencies from their
 * providers, builds a Retrofit client with Gson parsing, RxJava Single support and a base URL from
 * a string resource, and wraps the generated RetrofitApi in ApiServiceImpl. Instances come only
 * from the static create method because the constructor is private.
 */
package com.cyrizo.fsmemo.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.core.DeviceId;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;
import com.google.gson.Gson;

import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;
import retrofit.GsonConverterFactory;

import javax.inject.Provider;

public final class ServiceProvider implements Factory<ApiService> {
  private final ApiMarker ticket;
  private final Provider<ErrorLogger> schedulerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<DeviceId> tokenStoreProvider;
  private final Provider<LocalizedResources> appProvider;
  private final Provider<JsonConverter> converterProvider;

  private ServiceProvider(
      ApiMarker ticket,
      Provider<ErrorLogger> schedulerProvider,
      Provider<Gson> gsonProvider,
      Provider<DeviceId> tokenStoreProvider,
      Provider<LocalizedResources> appProvider,
      Provider<JsonConverter> converterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, inside get().
    assert ticket != null;
    this.ticket = ticket;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert tokenStoreProvider != null;
    this.tokenStoreProvider = tokenStoreProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
  }

  /**
   * Nothing is cached here, so every call builds a fresh Retrofit client and returns a new,
   * distinct ApiServiceImpl.
   */
  @Override
  public ApiService get() {
    ErrorLogger scheduler = schedulerProvider.get();
    Gson gson = gsonProvider.get();
    DeviceId tokenStore = tokenStoreProvider.get();
    LocalizedResources app = appProvider.get();
    JsonConverter converter = converterProvider.get();
    // The base URL comes from the api_base_url0 string resource and is looked up through the app
    // resources each time get() runs.
    RetrofitApi api = new Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .baseUrl(app.getString(R.string.api_base_url0))
        .build()
        .create(RetrofitApi.class);
    return Preconditions.checkNotNull(
        new ApiServiceImpl(
          ticket,
          scheduler,
          tokenStore,
          api,
          converter),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(
      ApiMarker ticket,
      Provider<ErrorLogger> schedulerProvider,
      Provider<Gson> gsonProvider,
      Provider<DeviceId> tokenStoreProvider,
      Provider<LocalizedResources> appProvider,
      Provider<JsonConverter> converterProvider) {
    return new ServiceProvider(
        ticket,
        schedulerProvider,
        gsonProvider,
        tokenStoreProvider,
        appProvider,
        converterProvider);
  }
}
