package com.cyrizo.fsmemo.adapter;

import com.cyrizo.fsmemo.LocaleChange;
import com.facebook.drawee.view.SimpleDraweeView;

final class ImageViewAction implements rx.d.c_2 {
    private final SimpleDraweeView view;

    private ImageViewAction(SimpleDraweeView view) {
        this.view = view;
    }

    public static rx.d.c_2 create(SimpleDraweeView view) {
        return new ImageViewAction(view);
    }

    @Override
    public void a(Object o) {
        // Only a LocaleChange argument is accepted; anything else fails the cast before the view
        // is touched.
        MemoGridAdapter.applyLocaleChange(view, (LocaleChange)o);
    }
}
