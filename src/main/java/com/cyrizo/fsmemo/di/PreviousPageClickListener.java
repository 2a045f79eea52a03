/*
 * Click listener that holds a ViewPager and, on every click, passes it to
 * MemoPatternsFragment.showPreviousPage; the clicked view argument is not used.
 */
package com.cyrizo.fsmemo.di;

import android.support.v4.view.ViewPager;
import android.view.View;

final class PreviousPageClickListener implements View.OnClickListener {
    private final ViewPager pager;

    private PreviousPageClickListener(ViewPager pager) {
        this.pager = pager;
    }

    public static View.OnClickListener create(ViewPager pager) {
        return new PreviousPageClickListener(pager);
    }

    @Override
    public final void onClick(View view) {
        MemoPatternsFragment.showPreviousPage(pager);
    }
}
