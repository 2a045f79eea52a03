/*
 * Click listener that moves a ViewPager one page back with a smooth scroll, and ignores clicks on
 * the first page.
 */
package com.cyrizo.fsmemo.binding;

import android.support.v4.view.ViewPager;
import android.view.View;

final class PreviousPageClickListener
        implements View.OnClickListener
{
    private final ViewPager pager;

    private PreviousPageClickListener(ViewPager pager)
    {
        this.pager = pager;
    }

    public static View.OnClickListener create(ViewPager pager)
    {
        return new PreviousPageClickListener(pager);
    }

    @Override
    public final void onClick(View v)
    {
        int currentItem = pager.getCurrentItem();
        // At item 0 nothing happens, so setCurrentItem never receives -1.
        if (currentItem > 0) {
            pager.setCurrentItem(currentItem - 1, true);
        }
    }
}
