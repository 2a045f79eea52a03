package com.cyrizo.fsmemo.ext.util.app;

import android.support.v4.view.fb;

/**
 * Passes on only the selected page position. Scroll progress and scroll state changes are ignored.
 */
final class PageChangeListener implements fb {

    final c.b.b.ar pageSelector;

    PageChangeListener(c.b.b.ar pageSelector) {
        this.pageSelector = pageSelector;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public final void onPageScrollStateChanged(int state) {}

    @Override
    public final void onPageSelected(int position) { pageSelector.a(position); }
}
