/*
 * Shows a four-page intro pager with a row of four indicator views that follow the current page.
 * Tapping advances one page without animation and stops at the last page. Back steps back with
 * animation until the first page. currentPage records the active indicator so the listener can
 * turn the old one off before turning the new one on. The back entry registered in onViewReady is
 * removed in onDestroyView.
 */
package com.cyrizo.fsmemo;

import android.view.View;
import android.view.ViewGroup;

import com.cyrizo.fsmemo.app.AppMarker;
import com.cyrizo.fsmemo.core.BaseFragment;
import com.cyrizo.fsmemo.core.Page;
import com.cyrizo.fsmemo.ext.util.b.Functions;
import com.cyrizo.fsmemo.ext.util.app.AndroidUtils;
import com.cyrizo.fsmemo.ext.util.app.Views;
import com.cyrizo.fsmemo.ext.view.TapViewPager;

public class IntroFragment extends BaseFragment implements AppMarker {

  int currentPage;

  @Override public final View createView(ViewGroup root) {
    return inflate2(R.layout.fragment_intro, root);
  }

  @Override public final void onViewReady() {
    final View v = getView();

    final ViewGroup indicators = (ViewGroup) v.findViewById(R.id.intro_indicators);
    // One indicator per adapter page, so this count and the adapter's 4 must change together.
    createBuilder(R.layout.view_intro_indicator)
      .setContainer(indicators)
      .addViews(4, Functions.noOpIndexedConsumer());

    final TapViewPager tapViewPager = (TapViewPager) v.findViewById(R.id.intro_view_pager);
    tapViewPager.setAdapter(Page.createAdapter(this, 4, IntroPageFactory.get()));

    tapViewPager.addOnPageChangeListener(
      AndroidUtils.pageChangeListener(position -> {
        Views.deactivateChild(indicators, currentPage);
        currentPage = position;
        Views.activateChild(indicators, position);
      }));

    // Takes currentPage from the pager rather than assuming page 0, so the first page change turns
    // off the correct indicator.
    Views.activateChild(indicators, currentPage = tapViewPager.getCurrentItem());

    tapViewPager.setOnClickListener(view -> {
      int np = tapViewPager.getCurrentItem() + 1;
      // For example, on the last page (3) np is 4, which is not below the count of 4, so the tap
      // is ignored.
      if (np < tapViewPager.getAdapter().getCount()) {
        tapViewPager.setCurrentItem(np, false);
      }
    });

    // Back goes to the previous page; on the first page it is not handled.
    getComponent().addEntry(this, () -> {
      int currentItem = tapViewPager.getCurrentItem();
      if (currentItem > 0) {
        tapViewPager.setCurrentItem(currentItem - 1, true);
        return true;
      } else {
        return false;
      }
    });
  }

  @Override public final void onDestroyView() {
    // Removes the back entry added in onViewReady, so it does not outlive this view.
    getComponent().getEntry(this).remove();
    super.onDestroyView();
  }
}
