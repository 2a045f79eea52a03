/*
 * Adapts ViewPager page-change callbacks to a single int callback: only onPageSelected forwards
 * the new position to pageSelector, and scroll progress and scroll-state changes are ignored.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.support.v4.view.ViewPager;

final class PageChangeListener implements ViewPager.OnPageChangeListener {

    final java8.util.function.IntConsumer pageSelector;

    PageChangeListener(java8.util.function.IntConsumer pageSelector) {
        this.pageSelector = pageSelector;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public final void onPageScrollStateChanged(int state) {}

    @Override
    public final void onPageSelected(int position) { pageSelector.accept(position); }
}
