package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import javax.inject.Provider;

public final class PopupComponent implements FragmentInjector {

  private Provider<Router2> navigatorProvider;

  private Provider<AppPreferences> settingsProvider;

  private Provider<rx.subjects.BehaviorSubject<LocaleManager>> subjectProvider;

  private Provider<ErrorLogger> errorHandlerProvider;

  private dagger.MembersInjector<PopupFragment> injector;

  /**
   * The byte parameter only gives this package-visible constructor its own signature; its value is
   * ignored.
   */
  PopupComponent(ModuleBuilder builder, byte unused) {
    this(builder);
  }

  private PopupComponent(ModuleBuilder builder) {
    // Checked only when assertions are enabled; otherwise a null builder goes on to the provider
    // constructors.
    assert builder != null;
  // Each provider receives both this component and the builder.
  navigatorProvider = new RouterProvider(this ,builder);
  settingsProvider = new PreferencesProvider(this ,builder);
  subjectProvider = new RxSubjectProvider2(this ,builder);
  errorHandlerProvider = new PopupComponentErrorLoggerProvider(this ,builder);
  // Must come after the four providers are created, because it captures them to inject a
  // PopupFragment's fields.
  injector = HtmlPageFragmentInjector.create(navigatorProvider, settingsProvider, subjectProvider, errorHandlerProvider);
  }

  /**
   * Returns a new ModuleBuilder on each call.
   */
  public static ModuleBuilder builder() {
    return new ModuleBuilder((byte) 0);
  }

  @Override
  public final void inject(PopupFragment fragment) {
    injector.injectMembers(fragment);
  }

}
