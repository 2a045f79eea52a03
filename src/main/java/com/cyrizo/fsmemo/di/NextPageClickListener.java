/*
 * Click listener that holds a ViewPager and, on each click, passes it to
 * MemoPatternsFragment.showNextPage; the clicked view itself is ignored.
 */
package com.cyrizo.fsmemo.di;

import android.support.v4.view.ViewPager;
import android.view.View;

final class NextPageClickListener implements View.OnClickListener {
    private final ViewPager pager;

    private NextPageClickListener(ViewPager pager) {
        this.pager = pager;
    }

    public static View.OnClickListener create(ViewPager pager) {
        return new NextPageClickListener(pager);
    }

    @Override
    public final void onClick(View view) {
        MemoPatternsFragment.showNextPage(pager);
    }
}
