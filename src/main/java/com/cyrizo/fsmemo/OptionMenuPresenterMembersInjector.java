/*
 * Fills the injected fields of an OptionMenuPresenter after it has been constructed. injectMembers
 * reads one value from each of seven providers and assigns it to a presenter field.
 * OptionMenuPresenterFactory builds the presenter first and then passes it here, so none of these
 * fields are set while the presenter's constructor runs.
 */
package com.cyrizo.fsmemo;

import javax.inject.Provider;

import dagger.MembersInjector;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.core.ImageLoader;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.purchase.SessionManager;
import rx.subjects.BehaviorSubject;

public final class OptionMenuPresenterMembersInjector implements MembersInjector<OptionMenuPresenter> {
  private final Provider<Router2> firstProvider;

  private final Provider<OverlayManager> secondProvider;

  private final Provider<ImageLoader> thirdProvider;

  private final Provider<BehaviorSubject<LocaleManager>> fourthProvider;

  private final Provider<ErrorLogger> fifthProvider;

  private final Provider<FontCatalog> sixthProvider;

  private final Provider<SessionManager> seventhProvider;

  @Override
  public void injectMembers(OptionMenuPresenter instance) {
    // A null target is rejected before any provider is queried, so no partial assignment can
    // happen.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are named by position and fields are matched by type, not name. Router2 goes
    // to presenter, OverlayManager to navigator, ImageLoader to settings, FontCatalog to strings
    // and SessionManager to analytics.
    instance.presenter = firstProvider.get();
    instance.navigator = secondProvider.get();
    instance.settings = thirdProvider.get();
    // The subject itself is stored rather than its current value, so the presenter can subscribe
    // and receive the latest LocaleManager as well as later ones.
    instance.localeChanges = fourthProvider.get();
    instance.log = fifthProvider.get();
    instance.strings = sixthProvider.get();
    instance.analytics = seventhProvider.get();
  }

  private OptionMenuPresenterMembersInjector(
      Provider<Router2> firstProvider,
      Provider<OverlayManager> secondProvider,
      Provider<ImageLoader> thirdProvider,
      Provider<BehaviorSubject<LocaleManager>> fourthProvider,
      Provider<ErrorLogger> fifthProvider,
      Provider<FontCatalog> sixthProvider,
      Provider<SessionManager> seventhProvider) {
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
    assert thirdProvider != null;
    this.thirdProvider = thirdProvider;
    assert fourthProvider != null;
    this.fourthProvider = fourthProvider;
    assert fifthProvider != null;
    this.fifthProvider = fifthProvider;
    assert sixthProvider != null;
    this.sixthProvider = sixthProvider;
    assert seventhProvider != null;
    this.seventhProvider = seventhProvider;
  }

  /**
   * The parameter order fixes which provider feeds which field in injectMembers. Callers must pass
   * them in exactly this order.
   */
  public static MembersInjector<OptionMenuPresenter> create(
      Provider<Router2> firstProvider,
      Provider<OverlayManager> secondProvider,
      Provider<ImageLoader> thirdProvider,
      Provider<BehaviorSubject<LocaleManager>> fourthProvider,
      Provider<ErrorLogger> fifthProvider,
      Provider<FontCatalog> sixthProvider,
      Provider<SessionManager> seventhProvider) {
    return new OptionMenuPresenterMembersInjector(
        firstProvider,
        secondProvider,
        thirdProvider,
        fourthProvider,
        fifthProvider,
        sixthProvider,
        seventhProvider);
  }
}
