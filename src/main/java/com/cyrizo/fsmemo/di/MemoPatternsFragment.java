/*
 * Base screen that shows category pages in a swipeable pager with tabs, a back label and a
 * balance. createView inflates the layout and caches its views. onViewReady builds an
 * EventComponentImpl from the hosting ZooActivity's component and injects this fragment. The
 * static helpers act on the cached views and the pager, so they need createView to have run first.
 * updatePages refills the pager items from the categories and formatter that subclasses supply.
 */
package com.cyrizo.fsmemo.di;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dagger.internal.Preconditions;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.ZooActivity;
import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.app.fonts.FontStyle;
import com.cyrizo.fsmemo.ext.model.CategoryInfo;
import com.cyrizo.fsmemo.ext.userdata.InventoryType;
import com.cyrizo.fsmemo.ext.view.CustomSmartTabLayout;
import com.cyrizo.fsmemo.index.Index;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.core.BaseFragment;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Locale;
import java.util.Map;

public abstract class MemoPatternsFragment extends BaseFragment {
  /**
   * Adapter over the page items; updatePages calls notifyDataSetChanged on it after refilling, so
   * it must be non-null by then.
   */
  com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter adapter;

  CustomSmartTabLayout tabLayout;

  TextView balanceView;

  SimpleDraweeView tabLeftView;

  SimpleDraweeView tabRightView;

  ViewPager viewPager;

  TextView backView;

  /**
   * @return View to be used as the root of this screen.
   */
  @Override
  public final View createView(ViewGroup container) {
    View view = inflate2(R.layout.fragment_memo_patterns, container);
    backView = (TextView) view.findViewById(R.id.back);
    balanceView = (TextView) view.findViewById(R.id.balance);
    viewPager = (ViewPager) view.findViewById(R.id.viewpager);
    tabLayout = (CustomSmartTabLayout) view.findViewById(R.id.viewpagertab);
    tabLeftView = (SimpleDraweeView) view.findViewById(R.id.tab_left);
    tabRightView = (SimpleDraweeView) view.findViewById(R.id.tab_right);
    return view;
  }

  /** Inject dependencies. */
  @Override
  public final void onViewReady() {
    EventComponentBuilder helper = EventComponentImpl.builder();
    // The cast requires the host activity to be a ZooActivity; checkNotNull throws
    // NullPointerException when its component is null.
    helper.component = Preconditions.checkNotNull(((ZooActivity) getActivity()).component);
    if (helper.component == null) {
      throw new IllegalStateException(ZooActivityComponent.class.getCanonicalName()
          + " must be set");
    }
    // The byte argument selects the package-level constructor, which takes the builder holding the
    // activity component.
    new EventComponentImpl(helper, (byte) 0).inject(this);
  }

  static void onBackClicked(MemoPatternsFragment fragment) {
    // Back handling goes through this fragment's component from BaseFragment rather than through
    // the view.
    fragment.getComponent().dispatchBack();
  }

  static void showBalance(MemoPatternsFragment fragment, FontStyle text, Long balance) {
    text.applyFormatted(fragment.balanceView, balance);
  }

  /**
   * Moves one page back; on the first page i becomes -1, so the call is skipped.
   */
  static void showPreviousPage(ViewPager pager) {
    int i = pager.getCurrentItem() - 1;
    if (i >= 0) {
      pager.setCurrentItem(i);
    }
  }

  /**
   * Advances only while i stays below the adapter's count: with 5 pages and the current item at 4,
   * i is 5 and nothing changes. The pager must already have an adapter.
   */
  static void showNextPage(ViewPager pager) {
    int i = pager.getCurrentItem() + 1;
    if (i < pager.getAdapter().getCount()) {
      pager.setCurrentItem(i);
    }
  }

  /** Rebuilds the category pages and localized labels for the current locale. */
  static void updatePages(MemoPatternsFragment fragment, FontCatalog texts,
      com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems items, MetadataIndex metadataIndex, LocaleManager localeManager) {
    // The locale is read once and used for every label in this rebuild.
    Locale locale = localeManager.getLocale();
    texts.styleForResource(locale, R.string.back).apply(fragment.backView);
    // Clearing first means each call rebuilds the list instead of appending duplicate pages.
    items.clear();
    FontStyle universeTitle = texts.styleForResource(locale, R.string.shop_category_universe);
    // Set before setViewPager below, so the tabs created when the pager is bound receive the
    // universe title style.
    fragment.tabLayout.tabCreatedListener = PageTextBinder.create(universeTitle);
    for (Map.Entry<String, CategoryInfo> entry
        : fragment.loadCategories(metadataIndex.getIndex()).entrySet()) {
      // result is unused
      locale.getLanguage().hashCode();
      // Each tab title is the category's English name whatever the locale; the map key and the
      // subclass formatter go into the page fragment's arguments.
      items.add(com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem.of(entry.getValue().name.en, MemoPatternFragment.class,
          MemoPatternFragment.newArguments(fragment.getFormatter(), entry.getKey())));
    }
    // The adapter learns of the new items before the tab layout binds, so the tabs match the
    // rebuilt list.
    fragment.adapter.notifyDataSetChanged();
    fragment.tabLayout.setViewPager(fragment.viewPager);
  }

  /** Applies the localized text's styling while keeping the view's current text. */
  static void applyKeepingText(FontStyle localizedText, TextView view) {
    // Saved first because apply may replace the text; restoring it keeps the content while taking
    // the style.
    CharSequence text = view.getText();
    localizedText.apply(view);
    view.setText(text);
  }

  /**
   * Subclasses choose which categories of the index become pages; the map's iteration order sets
   * the page order.
   */
  protected abstract Map<String, CategoryInfo> loadCategories(Index index);

  protected abstract InventoryType getFormatter();
}
