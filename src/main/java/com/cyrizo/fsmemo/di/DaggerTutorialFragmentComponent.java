/*
 * Assembles the dependencies a TutorialFragment needs and injects them. initialize creates one
 * provider per dependency, each reading from the ZooActivityComponent in a ModuleBuilderTwo, and
 * derives LocaleManager from the preferences and resources providers. It hands all of them to
 * TutorialFragmentMembersInjector, and inject then applies that injector to a fragment.
 */
package com.cyrizo.fsmemo.di;

import dagger.MembersInjector;
import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.LocaleManagerProvider;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.purchase.SessionManager;

import javax.inject.Provider;

public final class DaggerTutorialFragmentComponent implements TutorialFragmentComponent {
  private Provider<SessionManager> sessionManagerProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<LocalizedResources> localizedResourcesProvider;

  private Provider<LocaleManager> localeManagerProvider;

  private Provider<rx.subjects.BehaviorSubject<LocaleManager>> rxSubjectProvider;

  private Provider<Router2> contentManagerProvider;

  private Provider<ErrorLogger> errorLoggerProvider;

  private MembersInjector<TutorialFragment> injector;

  // Accessor constructor for code outside this class.
  DaggerTutorialFragmentComponent(ModuleBuilderTwo builder, byte unused) {
    this(builder);
  }

  private DaggerTutorialFragmentComponent(ModuleBuilderTwo builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The returned builder starts with no appComponent; it must be set before construction, since
   * every provider copies it in its constructor.
   */
  public static ModuleBuilderTwo builder() {
    return new ModuleBuilderTwo((byte) 0);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ModuleBuilderTwo builder) {

    this.sessionManagerProvider = new TutorialSessionManagerProvider(this, builder);

    this.appPreferencesProvider = new TutorialAppPreferencesProvider(this, builder);

    this.localizedResourcesProvider = new TutorialLocalizedResourcesProvider(this, builder);

    // Needs appPreferencesProvider and localizedResourcesProvider already assigned, so it must
    // stay after them.
    this.localeManagerProvider =
        LocaleManagerProvider.create(appPreferencesProvider, localizedResourcesProvider);

    this.rxSubjectProvider = new TutorialRxSubjectProvider(this, builder);

    this.contentManagerProvider = new TutorialContentManagerProvider(this, builder);

    this.errorLoggerProvider = new TutorialErrorLoggerProvider(this, builder);

    // The error logger is passed before the router, unlike the assignment order above; keep the
    // order that create expects.
    this.injector =
        TutorialFragmentMembersInjector.create(
            sessionManagerProvider,
            appPreferencesProvider,
            localizedResourcesProvider,
            localeManagerProvider,
            rxSubjectProvider,
            errorLoggerProvider,
            contentManagerProvider);
  }

  @Override
  public void inject(TutorialFragment fragment) {
    injector.injectMembers(fragment);
  }
}
