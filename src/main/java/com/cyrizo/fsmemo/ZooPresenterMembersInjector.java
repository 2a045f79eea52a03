package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.ui.core.lifecycle.LifecycleEvent;

import javax.inject.Provider;

/**
 * Injects a ZooActivityPresenter by calling setup with the provided values. Each provider is
 * called once per injection.
 */
public final class ZooPresenterMembersInjector implements b.MembersInjector {
  private final Provider<ContentManager> activityProvider;

  private final Provider<OptionMenuPresenter> storeProvider;

  private final Provider<FragmentHost> stateProvider;

  private final Provider<LocalizedResources> configProvider;

  private final Provider<DailyBonusController> settingsProvider;

  private final Provider<rx.bq<LifecycleEvent>> eventsProvider;

  private final Provider<AppPreferences> musicStateProvider;

  @Override
  public final void injectMembers(Object o) {
    // The cast precedes the null check, so a wrong type fails with ClassCastException.
    ZooActivityPresenter instance = (ZooActivityPresenter) o;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ContentManager activity = activityProvider.get();
    storeProvider.get();
    FragmentHost state = stateProvider.get();
    LocalizedResources config = configProvider.get();
    DailyBonusController settings = settingsProvider.get();
    rx.bq<LifecycleEvent> events = eventsProvider.get();
    AppPreferences musicState = musicStateProvider.get();
    // setup runs immediately, so all providers must already be able to supply their values.
    instance.setup(activity, state, config, settings, events, musicState);
  }

  /**
   * The asserts run only with assertions enabled. Otherwise a null provider fails later at get().
   */
  private ZooPresenterMembersInjector(Provider<ContentManager> activityProvider, Provider<OptionMenuPresenter> storeProvider, Provider<FragmentHost> stateProvider, Provider<LocalizedResources> configProvider, Provider<DailyBonusController> settingsProvider, Provider<rx.bq<LifecycleEvent>> eventsProvider, Provider<AppPreferences> musicStateProvider) {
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
   * Returns a new injector per call, and no provider is called until injectMembers.
   */
  public static b.MembersInjector<ZooActivityPresenter> create(Provider<ContentManager> activityProvider, Provider<OptionMenuPresenter> storeProvider, Provider<FragmentHost> stateProvider, Provider<LocalizedResources> configProvider, Provider<DailyBonusController> settingsProvider, Provider<rx.bq<LifecycleEvent>> eventsProvider, Provider<AppPreferences> musicStateProvider) {
    return new ZooPresenterMembersInjector(activityProvider, storeProvider, stateProvider, configProvider, settingsProvider, eventsProvider, musicStateProvider);
  }
}
