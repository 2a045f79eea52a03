package com.cyrizo.fsmemo.popup;

import android.widget.TextView;

import rx.d.c_2;

/**
 * Forwards each received value to setLabelCount for the one label given at creation.
 */
final class LabelCountBinder implements c_2 {
    private final MemoPresenter presenter;
    private final TextView label;

    private LabelCountBinder(MemoPresenter memoPresenter, TextView textView) {
        this.presenter = memoPresenter;
        this.label = textView;
    }

    public static c_2 create(MemoPresenter memoPresenter, TextView textView) {
        return new LabelCountBinder(memoPresenter, textView);
    }

    @Override
    public final void a(Object obj) {
        // A non-Integer value throws ClassCastException here; null passes the cast unchanged.
        MemoPresenter.setLabelCount(this.label, (Integer) obj);
    }
}
