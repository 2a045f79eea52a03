/*
 * Supplies OptionMenuPresenter instances to Dagger in two stages. get() calls the constructor with
 * a LocalizedResources and a map from string keys to either a Runnable or a Fragment class. It
 * then passes the new presenter to the members injector to fill its remaining fields. Both
 * constructor values are read from their providers on every call, so scoping is left to those
 * providers.
 */
package com.cyrizo.fsmemo;

import android.support.v4.app.Fragment;

import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.ext.util.Either;

import java.util.Map;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OptionMenuPresenterFactory implements Factory<OptionMenuPresenter> {
  private final MembersInjector<OptionMenuPresenter> membersInjector;

  private final Provider<LocalizedResources> appProvider;

  private final Provider<Map<String,Either<Runnable,Class<? extends Fragment>>>> fragmentMapProvider;

  @Override
  public OptionMenuPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the presenter and returns that same
    // object, so callers only ever receive a fully injected presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new OptionMenuPresenter(appProvider.get(), fragmentMapProvider.get()));
  }

  private OptionMenuPresenterFactory(
      MembersInjector<OptionMenuPresenter> membersInjector,
      Provider<LocalizedResources> appProvider,
      Provider<Map<String,Either<Runnable,Class<? extends Fragment>>>> fragmentMapProvider) {
    // These asserts only run when the JVM has assertions enabled, so otherwise a null provider is
    // accepted here and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert fragmentMapProvider != null;
    this.fragmentMapProvider = fragmentMapProvider;
  }

  public static Factory<OptionMenuPresenter> create(
      MembersInjector<OptionMenuPresenter> membersInjector,
      Provider<LocalizedResources> appProvider,
      Provider<Map<String,Either<Runnable,Class<? extends Fragment>>>> fragmentMapProvider) {
    return new OptionMenuPresenterFactory(membersInjector, appProvider, fragmentMapProvider);
  }
}
