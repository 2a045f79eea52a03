package com.cyrizo.fsmemo.popup;

import android.widget.TextView;

import rx.d.c_2;

/**
 * Forwards each received value to setPageCount for the one label given at creation.
 */
final class PageCountBinder implements c_2 {
    private final MemoPresenter presenter;
    private final TextView label;

    private PageCountBinder(MemoPresenter memoPresenter, TextView textView) {
        this.presenter = memoPresenter;
        this.label = textView;
    }

    public static c_2 create(MemoPresenter memoPresenter, TextView textView) {
        return new PageCountBinder(memoPresenter, textView);
    }

    @Override
    public final void a(Object obj) {
        // A non-Integer value throws ClassCastException here; null passes the cast unchanged.
        MemoPresenter.setPageCount(this.label, (Integer) obj);
    }
}
