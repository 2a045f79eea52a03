/*
 * Click listener that moves a ViewPager one page forward with a smooth scroll, and does nothing on
 * the last page.
 */
package com.cyrizo.fsmemo.binding;

import android.support.v4.view.ViewPager;
import android.view.View;

final class NextPageClickListener
        implements View.OnClickListener
{
    private final ViewPager pager;

    private NextPageClickListener(ViewPager pager)
    {
        this.pager = pager;
    }

    public static View.OnClickListener create(ViewPager pager)
    {
        return new NextPageClickListener(pager);
    }

    @Override
    public final void onClick(View v)
    {
        int currentItem = pager.getCurrentItem();
        // With 3 pages and current item 2, 2 + 1 is not below 3, so the pager stays put.
        if (currentItem + 1 < pager.getAdapter().getCount())
            pager.setCurrentItem(currentItem + 1, true);
    }
}
