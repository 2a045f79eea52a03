package com.cyrizo.fsmemo.popup;

import android.widget.TextView;

import rx.d.c_2;

/**
 * Forwards each received value to setCountLabel for the one label given at creation.
 */
final class CountLabelBinder implements c_2 {
    private final MemoPresenter presenter;
    private final TextView label;

    private CountLabelBinder(MemoPresenter memoPresenter, TextView textView) {
        this.presenter = memoPresenter;
        this.label = textView;
    }

    public static c_2 create(MemoPresenter memoPresenter, TextView textView) {
        return new CountLabelBinder(memoPresenter, textView);
    }

    @Override
    public final void a(Object obj) {
        // A non-Integer value throws ClassCastException here; null passes the cast unchanged.
        MemoPresenter.setCountLabel(this.label, (Integer) obj);
    }
}
