package com.cyrizo.fsmemo.core;

import android.view.View;

import c.b.b.cb;
import c.b.b.q;

public final class ViewCallback implements cb {
    private final q target;

    private ViewCallback(q target) {
        this.target = target;
    }

    public static cb create(q target) {
        return new ViewCallback(target);
    }

    /**
     * Passes only the view to the target and drops the index.
     */
    @Override public final void a(Object view, int index) {
        target.a((View) view);
    }
}
