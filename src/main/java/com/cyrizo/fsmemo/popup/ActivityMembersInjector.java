/*
 * Fills a ConnectFacebookDialog with its seven dependencies. DaggerAppComponent builds one
 * instance through create and calls injectMembers from inject(ConnectFacebookDialog). Each call
 * asks every provider for a value anew, assigns popupManager straight to the dialog's field, then
 * passes the other six to the dialog's setup method in one call, in the same order as this class's
 * constructor parameters.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.app.FacebookSharer;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.index.MetadataIndex;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMembersInjector implements MembersInjector<ConnectFacebookDialog> {
  private final Provider<PopupManager> popupManagerProvider;
  private final Provider<ErrorLogger> errorLoggerProvider;
  private final Provider<LocalizedResources> localizedResourcesProvider;
  private final Provider<MetadataIndex> modelProvider;
  /**
   * Supplies the BehaviorSubject itself, not a LocaleManager, so setup receives the subject.
   */
  private final Provider<rx.subjects.BehaviorSubject<LocaleManager>> observableProvider;
  private final Provider<OverlayManager> fragmentHostProvider;
  private final Provider<FacebookSharer> facebookSharerProvider;

  @Override
  public final void injectMembers(ConnectFacebookDialog instance) {
    // A null dialog fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned before setup is called, so popupManager already holds its value while setup runs.
    instance.popupManager = popupManagerProvider.get();
    instance.setup(errorLoggerProvider.get(), localizedResourcesProvider.get(), modelProvider.get(), observableProvider.get(), fragmentHostProvider.get(), facebookSharerProvider.get());
  }

  private ActivityMembersInjector(Provider<PopupManager> popupManagerProvider, Provider<ErrorLogger> errorLoggerProvider, Provider<LocalizedResources> localizedResourcesProvider, Provider<MetadataIndex> modelProvider, Provider<rx.subjects.BehaviorSubject<LocaleManager>> observableProvider, Provider<OverlayManager> fragmentHostProvider, Provider<FacebookSharer> facebookSharerProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider is stored and the
    // first injectMembers throws NullPointerException at its get().
    assert popupManagerProvider != null;
    this.popupManagerProvider = popupManagerProvider;
    assert errorLoggerProvider != null;
    this.errorLoggerProvider = errorLoggerProvider;
    assert localizedResourcesProvider != null;
    this.localizedResourcesProvider = localizedResourcesProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert observableProvider != null;
    this.observableProvider = observableProvider;
    assert fragmentHostProvider != null;
    this.fragmentHostProvider = fragmentHostProvider;
    assert facebookSharerProvider != null;
    this.facebookSharerProvider = facebookSharerProvider;
  }

  /**
   * Only way to build an instance, since the constructor is private; the argument order must match
   * the constructor's.
   */
  public static MembersInjector<ConnectFacebookDialog> create(Provider<PopupManager> popupManagerProvider, Provider<ErrorLogger> errorLoggerProvider, Provider<LocalizedResources> localizedResourcesProvider, Provider<MetadataIndex> modelProvider, Provider<rx.subjects.BehaviorSubject<LocaleManager>> observableProvider, Provider<OverlayManager> fragmentHostProvider, Provider<FacebookSharer> facebookSharerProvider) {
    return new ActivityMembersInjector(popupManagerProvider, errorLoggerProvider, localizedResourcesProvider, modelProvider, observableProvider, fragmentHostProvider, facebookSharerProvider);
  }
}
