package com.cyrizo.fsmemo.binding;

import android.view.View;

import rx.k.e_2;

/**
 * Turns each click into a MemoZoomEditor.emitSignal call. The view is ignored.
 */
final class ClickSignal implements View.OnClickListener {
    private final e_2 signal;

    private ClickSignal(e_2 signal) {
        this.signal = signal;
    }

    public static View.OnClickListener create(e_2 signal) {     return new ClickSignal( signal);  }

    @Override
    public final void onClick(View view) {
        MemoZoomEditor.emitSignal( signal);
    }
}
