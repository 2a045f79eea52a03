/*
 * Fits a ViewPager page to its background's aspect ratio whenever the page width changes. If the
 * page is relatively wider than the background, its content width shrinks and equal side padding
 * centres it. The pager's page margin is set to 1.1% of the fitted width.
 */
package com.cyrizo.fsmemo.binding;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.ext.util.SafeRounding;
import com.cyrizo.fsmemo.ext.util.b.IndexedConsumer;

final class PageMarginListener
        implements IndexedConsumer
{
    private final ItemTabFragment fragment;
    private final ViewPager pager;
    private final double marginRatio;

    private PageMarginListener(ItemTabFragment fragment, ViewPager pager)
    {
        this.fragment = fragment;
        this.pager = pager;
        this.marginRatio = 0.011;
    }

    public static IndexedConsumer create(ItemTabFragment fragment, ViewPager pager)
    {
        return new PageMarginListener(fragment, pager);
    }

    @Override
    public final void accept
            (Object t, int w, int h)
    {
        View layout = (View) t;
        // Skips callbacks that repeat the last width recorded on the fragment, so a change in
        // height alone does not rerun the fit.
        if (w != fragment.currentPosition) {
            fragment.currentPosition = w;
            ViewGroup.LayoutParams params = layout.findViewById(R.id.background).getLayoutParams();
            int width = params.width;

            double h1 = w;
            double ratio = (double) w / width;
            double padding = (double) h / params.height;

            // Shrink to the background's aspect ratio and centre it when the page is relatively wider
            int inset = 0;
            // Example: a 1200x600 page with a 400x400 background gives ratio 3 and height ratio
            // 1.5. So h1 = 400 * 1.5 = 600, the inset is 300 per side and the margin is round(6.6)
            // = 7.
            if (!(ratio <= padding)) {
                h1 = width * padding;
                inset = SafeRounding.roundHalfEvenOrDefault((w - h1) / 2d, 0);
            }
            // Falls back to a margin of 0 when the rounding helper cannot produce a value.
            pager.setPageMargin(SafeRounding.roundHalfEvenOrDefault(h1 * marginRatio, 0));
            layout.setPadding(inset, 0, inset, 0);
            // The requestLayout call is posted to the view's queue, so it runs on a later pass
            // after the padding change.
            layout.post(RequestLayoutRunnable.create(layout));
        }
    }
}
