package com.cyrizo.fsmemo.popup;

import android.widget.TextView;

import rx.d.c_2;

/**
 * Forwards each received value to setTextCount for one fixed label.
 */
final class LabelCountSetter implements c_2 {
    private final TextView label;

    private LabelCountSetter(TextView textView) {
        this.label = textView;
    }

    public static c_2 create(TextView textView) {
        return new LabelCountSetter(textView);
    }

    @Override
    public final void a(Object obj) {
        // A non-Integer value throws ClassCastException; null passes unchanged.
        MemoPresenter.setTextCount(this.label, (Integer) obj);
    }
}
