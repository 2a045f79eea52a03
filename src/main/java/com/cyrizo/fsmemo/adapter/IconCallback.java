/*
 * Success handler for MemoGridAdapter.loadImage: it takes the loaded CloseableBitmap, converts it
 * to a drawable and sets it on the captured view, replacing the image shown before.
 */
package com.cyrizo.fsmemo.adapter;

import com.cyrizo.fsmemo.ext.util.app.CloseableBitmap;
import com.facebook.drawee.view.SimpleDraweeView;

final class IconCallback implements rx.functions.Action1 {
    private final SimpleDraweeView view;

    private IconCallback(SimpleDraweeView view) {
        this.view = view;
    }

    public static rx.functions.Action1 create(SimpleDraweeView view) {
        return new IconCallback(view);
    }

    @Override
    public final void call(Object obj) {
        view.setImageDrawable(((CloseableBitmap) obj).asDrawable());
    }
}
