/*
 * IntConsumer for page selection that shows or hides the previous and next arrows through
 * ItemTabFragment.updateArrowVisibility.
 */
package com.cyrizo.fsmemo.binding;

import android.view.View;

import java8.util.function.IntConsumer;

final class PageSelectedListener
        implements IntConsumer
{
    private final int position;
    private final View previousArrow;
    private final View nextArrow;

    private PageSelectedListener(int position, View previousArrow, View nextArrow)
    {
        this.position = position;
        this.previousArrow = previousArrow;
        this.nextArrow = nextArrow;
    }

    public static IntConsumer create(int position, View previousArrow, View nextArrow)
    {
        return new PageSelectedListener(position, previousArrow, nextArrow);
    }

    @Override
    public final void accept(int position)
    {
        // The stored field, despite its name, is passed as lastNum, the page count; the accepted
        // argument is the newly selected page.
        ItemTabFragment.updateArrowVisibility(
                position, this.position, previousArrow, nextArrow);
    }
}
