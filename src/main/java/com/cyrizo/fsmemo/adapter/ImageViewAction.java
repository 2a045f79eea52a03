/*
 * Binds one SimpleDraweeView into an RxJava Action1. Each LocaleManager value it receives is
 * passed, with that view, to MemoGridAdapter.applyLocaleChange; values of other types fail the
 * cast.
 */
package com.cyrizo.fsmemo.adapter;

import com.cyrizo.fsmemo.LocaleManager;
import com.facebook.drawee.view.SimpleDraweeView;

final class ImageViewAction implements rx.functions.Action1 {
    private final SimpleDraweeView view;

    private ImageViewAction(SimpleDraweeView view) {
        this.view = view;
    }

    public static rx.functions.Action1 create(SimpleDraweeView view) {
        return new ImageViewAction(view);
    }

    @Override
    public void call(Object o) {
        MemoGridAdapter.applyLocaleChange(view, (LocaleManager)o);
    }
}
