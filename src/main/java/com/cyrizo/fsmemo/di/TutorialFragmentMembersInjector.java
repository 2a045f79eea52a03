/*
 * Members injector for TutorialFragment: it keeps the seven providers handed to create, and
 * injectMembers copies each provider's get() result into the matching fragment field. After all
 * fields are set, it subscribes the fragment through getScope to the locale subject, with
 * LocaleResultHandler for values and ErrorHandler for errors. Because the subject is a
 * BehaviorSubject, the handler can receive the current value as soon as it subscribes, so the
 * fields the handlers read are assigned first.
 */
package com.cyrizo.fsmemo.di;

import javax.inject.Provider;

import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.purchase.SessionManager;

import dagger.MembersInjector;

public final class TutorialFragmentMembersInjector implements MembersInjector<TutorialFragment> {
  private final Provider<SessionManager> storeProvider;
  private final Provider<AppPreferences> prefsProvider;
  private final Provider<LocalizedResources> resourcesProvider;
  private final Provider<LocaleManager> localeHolderProvider;
  private final Provider<rx.subjects.BehaviorSubject<LocaleManager>> localeSubjectProvider;
  private final Provider<ErrorLogger> errorReporterProvider;
  private final Provider<Router2> navigatorProvider;

  @Override
  public void injectMembers(TutorialFragment instance) {
    // Rejects null before any provider is queried, so no field is set on a failed call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.store = storeProvider.get();
    instance.prefs = prefsProvider.get();
    instance.resources = resourcesProvider.get();
    instance.localeHolder = localeHolderProvider.get();
    instance.localeSubject = localeSubjectProvider.get();
    // Must be assigned before the subscribe call below, which passes this value to ErrorHandler.
    instance.errorReporter = errorReporterProvider.get();
    instance.navigator = navigatorProvider.get();
    // getScope() decides how long the subscription lives; LocaleResultHandler keeps a reference to
    // the fragment for as long as it does.
    instance.getScope().subscribe(instance.localeSubject,
        LocaleResultHandler.create(instance),
        ErrorHandler.create(instance.errorReporter));
  }

  private TutorialFragmentMembersInjector(Provider<SessionManager> storeProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<LocalizedResources> resourcesProvider,
      Provider<LocaleManager> localeHolderProvider,
      Provider<rx.subjects.BehaviorSubject<LocaleManager>> localeSubjectProvider,
      Provider<ErrorLogger> errorReporterProvider,
      Provider<Router2> navigatorProvider) {
    // These asserts only check when Java assertions are enabled; otherwise a null provider fails
    // at its first get().
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert localeHolderProvider != null;
    this.localeHolderProvider = localeHolderProvider;
    assert localeSubjectProvider != null;
    this.localeSubjectProvider = localeSubjectProvider;
    assert errorReporterProvider != null;
    this.errorReporterProvider = errorReporterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Every parameter has a distinct Provider type, so misordered arguments fail to compile rather
   * than wiring the wrong field.
   */
  public static MembersInjector<TutorialFragment> create(Provider<SessionManager> storeProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<LocalizedResources> resourcesProvider,
      Provider<LocaleManager> localeHolderProvider,
      Provider<rx.subjects.BehaviorSubject<LocaleManager>> localeSubjectProvider,
      Provider<ErrorLogger> errorReporterProvider,
      Provider<Router2> navigatorProvider) {
    return new TutorialFragmentMembersInjector(storeProvider,
        prefsProvider,
        resourcesProvider,
        localeHolderProvider,
        localeSubjectProvider,
        errorReporterProvider,
        navigatorProvider);
  }
}
