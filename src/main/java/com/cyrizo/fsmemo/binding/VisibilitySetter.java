/*
 * RxJava action that casts each received value to Boolean and passes it, with a captured view, to
 * MemoZoomEditor.setVisibility.
 */
package com.cyrizo.fsmemo.binding;

import android.view.View;

import rx.functions.Action1;

final class VisibilitySetter implements Action1 {
    private final View view;

    private VisibilitySetter(View view) {
        this.view = view;
    }

    public static Action1 create(View view) {     return new VisibilitySetter( view);  }

    @Override
    public final void call(Object o) {
        // A value of another type fails the cast with ClassCastException before setVisibility is
        // reached.
        MemoZoomEditor.setVisibility( view,  (Boolean) o);
    }
}
