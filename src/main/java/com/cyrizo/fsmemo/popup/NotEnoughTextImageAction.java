package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.LocaleManager;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Redraws the title image for each LocaleManager emission. The image also depends on the popup's
 * current model.
 */
final class NotEnoughTextImageAction implements rx.d.c_2 {

    private final MoreCoinsPopup fragment;

    private final SimpleDraweeView imageView;

    private NotEnoughTextImageAction(MoreCoinsPopup moreCoinsPopup, SimpleDraweeView simpleDraweeView) {
        this.fragment = moreCoinsPopup;
        this.imageView = simpleDraweeView;
    }

    public static rx.d.c_2 create(MoreCoinsPopup moreCoinsPopup, SimpleDraweeView simpleDraweeView) {
        return new NotEnoughTextImageAction(moreCoinsPopup, simpleDraweeView);
    }

    @Override
    public final void a(Object obj) {
        MoreCoinsPopup.showTitleImage(this.fragment, this.imageView, (LocaleManager) obj);
    }
}
