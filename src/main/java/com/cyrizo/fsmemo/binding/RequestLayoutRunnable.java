/*
 * Runnable that calls requestLayout on one view, for posting to that view's queue as
 * PageMarginListener does after it changes padding.
 */
package com.cyrizo.fsmemo.binding;

import android.view.View;

final class RequestLayoutRunnable
        implements Runnable
{
    private final View view;

    private RequestLayoutRunnable(View view)
    {
        this.view = view;
    }

    public static Runnable create(View view)
    {
        return new RequestLayoutRunnable(view);
    }

    @Override
    public final void run()
    {
        view.requestLayout();
    }
}
