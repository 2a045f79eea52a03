/*
 * Injects a ZooActivityPresenter by fetching one value from each of its seven providers and
 * passing them all to setup in a single call. No fields are assigned; the presenter's wiring
 * happens inside setup, so every injection runs that wiring again with whatever the providers
 * return at that moment.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.activity.lifecycle.ActivityEvent;

import javax.inject.Provider;

public final class ZooPresenterMembersInjector implements dagger.MembersInjector {
  private final Provider<Router2> activityProvider;

  private final Provider<OptionMenuPresenter> storeProvider;

  private final Provider<OverlayManager> stateProvider;

  private final Provider<LocalizedResources> configProvider;

  private final Provider<DailyBonusController> settingsProvider;

  private final Provider<rx.Observable<ActivityEvent>> eventsProvider;

  private final Provider<AppPreferences> musicStateProvider;

  @Override
  public final void injectMembers(Object o) {
    // The cast comes before the null check: a null passes the cast and reaches the
    // NullPointerException, while a wrong type fails with ClassCastException.
    ZooActivityPresenter instance = (ZooActivityPresenter) o;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All values are fetched before setup starts, so a provider that throws stops injection before
    // any wiring happens.
    Router2 activity = activityProvider.get();
    OptionMenuPresenter store = storeProvider.get();
    OverlayManager state = stateProvider.get();
    LocalizedResources config = configProvider.get();
    DailyBonusController settings = settingsProvider.get();
    rx.Observable<ActivityEvent> events = eventsProvider.get();
    AppPreferences musicState = musicStateProvider.get();
    // Every argument has a different type, so passing them in the wrong order would not compile.
    instance.setup(activity, store, state, config, settings, events, musicState);
  }

  private ZooPresenterMembersInjector(Provider<Router2> activityProvider, Provider<OptionMenuPresenter> storeProvider, Provider<OverlayManager> stateProvider, Provider<LocalizedResources> configProvider, Provider<DailyBonusController> settingsProvider, Provider<rx.Observable<ActivityEvent>> eventsProvider, Provider<AppPreferences> musicStateProvider) {
    // The asserts run only with assertions enabled; otherwise nulls are stored and fail at get().
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert eventsProvider != null;
    this.eventsProvider = eventsProvider;
    assert musicStateProvider != null;
    this.musicStateProvider = musicStateProvider;
  }

  /**
   * This is the only way to build the injector, because the constructor is private.
   */
  public static dagger.MembersInjector<ZooActivityPresenter> create(Provider<Router2> activityProvider, Provider<OptionMenuPresenter> storeProvider, Provider<OverlayManager> stateProvider, Provider<LocalizedResources> configProvider, Provider<DailyBonusController> settingsProvider, Provider<rx.Observable<ActivityEvent>> eventsProvider, Provider<AppPreferences> musicStateProvider) {
    return new ZooPresenterMembersInjector(activityProvider, storeProvider, stateProvider, configProvider, settingsProvider, eventsProvider, musicStateProvider);
  }
}
