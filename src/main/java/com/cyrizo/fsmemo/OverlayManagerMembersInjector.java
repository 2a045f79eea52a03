/*
 * Dagger members injector for OverlayManager that holds one Provider per injected field.
 * injectMembers calls every provider once and writes each result into the matching package-private
 * field of the given instance. Instances come only from the static create method, which passes the
 * providers through in constructor order. Because each call asks the providers afresh, whether two
 * injected managers share objects depends entirely on the providers' own scoping.
 */
package com.cyrizo.fsmemo;

import android.app.Activity;
import android.os.Bundle;

import com.cyrizo.fsmemo.app.ImageLoadManager;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;

import javax.inject.Provider;

public final class OverlayManagerMembersInjector
    implements dagger.MembersInjector<OverlayManager> {
  private final Provider<ErrorLogger> errorHandlerProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<android.support.v4.app.FragmentManager> fragmentManagerProvider;
  private final Provider<JsonConverter> serializerProvider;
  private final Provider<rx.Observable<java8.util.Optional<Bundle>>> restoreSubjectProvider;
  private final Provider<rx.Observable<Bundle>> stateSubjectProvider;
  private final Provider<ImageLoadManager> appComponentProvider;

  private OverlayManagerMembersInjector(Provider<ErrorLogger> errorHandlerProvider,
      Provider<Activity> activityProvider,
      Provider<android.support.v4.app.FragmentManager> fragmentManagerProvider,
      Provider<JsonConverter> serializerProvider,
      Provider<rx.Observable<java8.util.Optional<Bundle>>> restoreSubjectProvider,
      Provider<rx.Observable<Bundle>> stateSubjectProvider,
      Provider<ImageLoadManager> appComponentProvider) {
    // These asserts run only when the JVM enables assertions. Otherwise a null provider is stored
    // and throws NullPointerException at get inside injectMembers.
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
    assert serializerProvider != null;
    this.serializerProvider = serializerProvider;
    assert restoreSubjectProvider != null;
    this.restoreSubjectProvider = restoreSubjectProvider;
    assert stateSubjectProvider != null;
    this.stateSubjectProvider = stateSubjectProvider;
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public final void injectMembers(OverlayManager instance) {
    // A null instance is rejected with a descriptive message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each assignment is independent of the others, so their order has no effect.
    instance.errorHandler = errorHandlerProvider.get();
    instance.activity = activityProvider.get();
    instance.fragmentManager = fragmentManagerProvider.get();
    instance.serializer = serializerProvider.get();
    instance.restoreSubject = restoreSubjectProvider.get();
    instance.stateSubject = stateSubjectProvider.get();
    instance.appComponent = appComponentProvider.get();
  }

  /**
   * Static entry point that passes its seven providers through unchanged, in the constructor's
   * order.
   */
  public static dagger.MembersInjector<OverlayManager> create(
      Provider<ErrorLogger> errorHandlerProvider, Provider<Activity> activityProvider,
      Provider<android.support.v4.app.FragmentManager> fragmentManagerProvider,
      Provider<JsonConverter> serializerProvider,
      Provider<rx.Observable<java8.util.Optional<Bundle>>> restoreSubjectProvider,
      Provider<rx.Observable<Bundle>> stateSubjectProvider,
      Provider<ImageLoadManager> appComponentProvider) {
    return new OverlayManagerMembersInjector(
        errorHandlerProvider,
        activityProvider,
        fragmentManagerProvider,
        serializerProvider,
        restoreSubjectProvider,
        stateSubjectProvider,
        appComponentProvider);
  }
}
