package com.cyrizo.fsmemo.adapter;

import com.cyrizo.fsmemo.ext.util.app.CloseableBitmap;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Casts each emitted value to CloseableBitmap and shows its drawable on the captured view. Other
 * types throw ClassCastException.
 */
final class IconCallback implements rx.d.c_2 {
    private final SimpleDraweeView view;

    private IconCallback(SimpleDraweeView view) {
        this.view = view;
    }

    public static rx.d.c_2 create(SimpleDraweeView view) {
        return new IconCallback(view);
    }

    @Override
    public final void a(Object obj) {
        view.setImageDrawable(((CloseableBitmap) obj).asDrawable());
    }
}
