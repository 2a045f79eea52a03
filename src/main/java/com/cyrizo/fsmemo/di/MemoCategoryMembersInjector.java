/*
 * Wires a MemoPatternsFragment by hand. injectMembers takes one value from each of six providers,
 * builds the page item list and adapter, and styles the balance area. It also attaches click
 * listeners and subscribes two streams through the fragment's lifecycle scope. Token expiry values
 * go to CategoryCacheAction and locale values go to CategoryLoadAction, with errors sent to one
 * shared ErrorLogger. The fragment's root view and view fields must already exist when this runs.
 */
package com.cyrizo.fsmemo.di;

import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cyrizo.fsmemo.R;

import java.util.Locale;

import javax.inject.Provider;

public final class MemoCategoryMembersInjector implements dagger.MembersInjector {
  private final Provider<com.cyrizo.fsmemo.ext.util.ErrorLogger> pagerProvider;
  private final Provider<com.cyrizo.fsmemo.app.LocalizedResources> appProvider;
  private final Provider<com.cyrizo.fsmemo.index.MetadataIndex> categoryProvider;
  private final Provider<rx.subjects.BehaviorSubject<com.cyrizo.fsmemo.LocaleManager>> cacheProvider;
  private final Provider<com.cyrizo.fsmemo.purchase.SessionManager> settingsProvider;
  private final Provider<com.cyrizo.fsmemo.app.fonts.FontCatalog> resourceProvider;

  /**
   * Steps run in this order: providers, styling, token subscription, adapter and tab listeners,
   * locale subscription, and finally pager and tab layout binding.
   */
  @Override
  public final void injectMembers(Object instance) {
    MemoPatternsFragment fragment = ((MemoPatternsFragment) instance);
    // A null instance is rejected before any provider is asked for a value.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

        // Each provider is queried once per injection; whether it returns a shared or a fresh
        // object depends on its binding.
        com.cyrizo.fsmemo.ext.util.ErrorLogger errorHandler = pagerProvider.get();
        com.cyrizo.fsmemo.app.LocalizedResources app1 = appProvider.get();
        com.cyrizo.fsmemo.index.MetadataIndex layoutHelper = categoryProvider.get();
        rx.subjects.BehaviorSubject<com.cyrizo.fsmemo.LocaleManager> localeSettings = cacheProvider.get();
        com.cyrizo.fsmemo.purchase.SessionManager settings = settingsProvider.get();
        com.cyrizo.fsmemo.app.fonts.FontCatalog resourceProvider1 = resourceProvider.get();
        com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle scope = fragment.getScope();

        // One page item list backs both the adapter built below and the locale callback, so both
        // work on the same list.
        com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems converter = new com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems(fragment.getActivity());

        // Scaling by display density makes the corner radius grow with screen density: at density
        // 2.0 the radius passed is about 38.85.
        double density = app1.resources.getDisplayMetrics().density;
        com.cyrizo.fsmemo.ext.util.app.ArgbColor themeColor = com.cyrizo.fsmemo.ext.util.app.Androids.getColorById(fragment.getContext(), R.color.theme_color);

        // The style is looked up once with the English locale and reused for every token expiry
        // emission.
        com.cyrizo.fsmemo.app.fonts.FontStyle presenter = resourceProvider1.styleForResource(Locale.ENGLISH, R.string.balance_115);

        // The root view must contain a view with id back_host, because the lookup result is used
        // directly.
        fragment.requireRootView().findViewById(R.id.back_host).setOnClickListener(BackClickListener.create(fragment));

        // The rounded background is set on the balance view's parent, not on the view itself, so
        // it covers the whole container.
        View buttonParent = com.cyrizo.fsmemo.ext.util.app.ViewHierarchy.parentOf(fragment.balanceView);
        com.cyrizo.fsmemo.common.RoundedRectBackground background = new com.cyrizo.fsmemo.common.RoundedRectBackground(density * 19.425898137956402d, themeColor);
        buttonParent.setBackground(background.toDrawable(1.0));
        fragment.balanceView.setTypeface(resourceProvider1.numeralTypeface());

        // Token expiry values, which must be Long, go to CategoryCacheAction; errors on that
        // stream go to ErrorLogAction.
        scope.subscribe(settings.tokenExpiryObservable(), CategoryCacheAction.create(fragment, presenter), ErrorLogAction.create(errorHandler));

        fragment.adapter = new com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter(fragment.getChildFragmentManager(), converter);
        fragment.tabLeftView.setImageURI(Uri.parse("res:///2130837885"));
        fragment.tabRightView.setImageURI(Uri.parse("res:///2130837886"));
        ViewPager pager = fragment.viewPager;
        // The left and right tab views both drive the same pager, through the static
        // showPreviousPage and showNextPage helpers.
        fragment.tabLeftView.setOnClickListener(PreviousPageClickListener.create(pager));
        fragment.tabRightView.setOnClickListener(NextPageClickListener.create(pager));

        // Locale values go to CategoryLoadAction with the shared page list. A BehaviorSubject
        // keeps its latest value and hands it to new subscribers.
        scope.subscribe(localeSettings, CategoryLoadAction.create(fragment, resourceProvider1, converter, layoutHelper), ErrorLogAction2.create(errorHandler));

        // The pager gets the adapter, and the tab strip gets the pager, only after both
        // subscriptions are set up.
        fragment.viewPager.setAdapter(fragment.adapter);
        fragment.tabLayout.setViewPager(fragment.viewPager);
  }

  private MemoCategoryMembersInjector(Provider<com.cyrizo.fsmemo.ext.util.ErrorLogger> pagerProvider, 
      Provider<com.cyrizo.fsmemo.app.LocalizedResources> appProvider, 
      Provider<com.cyrizo.fsmemo.index.MetadataIndex> categoryProvider, 
      Provider<rx.subjects.BehaviorSubject<com.cyrizo.fsmemo.LocaleManager>> cacheProvider, 
      Provider<com.cyrizo.fsmemo.purchase.SessionManager> settingsProvider, 
      Provider<com.cyrizo.fsmemo.app.fonts.FontCatalog> resourceProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert pagerProvider != null;
    this.pagerProvider = pagerProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert categoryProvider != null;
    this.categoryProvider = categoryProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert resourceProvider != null;
    this.resourceProvider = resourceProvider;
  }

  /**
   * The private constructor makes this factory the only way to build the injector. One instance
   * can inject many fragments and queries its providers again on each call.
   */
  public static dagger.MembersInjector<MemoPatternsFragment> create(
      Provider<com.cyrizo.fsmemo.ext.util.ErrorLogger> pagerProvider, 
      Provider<com.cyrizo.fsmemo.app.LocalizedResources> appProvider, 
      Provider<com.cyrizo.fsmemo.index.MetadataIndex> categoryProvider, 
      Provider<rx.subjects.BehaviorSubject<com.cyrizo.fsmemo.LocaleManager>> cacheProvider, 
      Provider<com.cyrizo.fsmemo.purchase.SessionManager> settingsProvider, 
      Provider<com.cyrizo.fsmemo.app.fonts.FontCatalog> resourceProvider) {
    return new MemoCategoryMembersInjector(pagerProvider, appProvider, categoryProvider, cacheProvider, settingsProvider, resourceProvider);
  }
}
