/*
 * Click listener that calls MemoZoomEditor.emitSignal with a PublishSubject captured at creation,
 * so every click triggers emitSignal on that same subject.
 */
package com.cyrizo.fsmemo.binding;

import android.view.View;

import rx.subjects.PublishSubject;

final class ClickSignal implements View.OnClickListener {
    private final PublishSubject signal;

    private ClickSignal(PublishSubject signal) {
        this.signal = signal;
    }

    public static View.OnClickListener create(PublishSubject signal) {     return new ClickSignal( signal);  }

    @Override
    public final void onClick(View view) {
        MemoZoomEditor.emitSignal( signal);
    }
}
