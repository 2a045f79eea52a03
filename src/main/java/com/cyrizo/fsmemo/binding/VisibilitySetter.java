package com.cyrizo.fsmemo.binding;

import android.view.View;

import rx.d.c_2;

final class VisibilitySetter implements c_2 {
    private final View view;

    private VisibilitySetter(View view) {
        this.view = view;
    }

    public static c_2 create(View view) {     return new VisibilitySetter( view);  }

    @Override
    public final void a(Object o) {
        // The value must be a Boolean. Any other type throws ClassCastException here.
        MemoZoomEditor.setVisibility( view,  (Boolean) o);
    }
}
