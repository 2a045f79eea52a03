/*
 * Rx action that MoreCoinsPopup subscribes to the locale subject. Each emitted LocaleManager makes
 * showTitleImage redraw the captured title view for the popup's model, whichever of the two coin
 * prompts it is.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.LocaleManager;
import com.facebook.drawee.view.SimpleDraweeView;

final class NotEnoughTextImageAction implements rx.functions.Action1 {

    private final MoreCoinsPopup fragment;

    private final SimpleDraweeView imageView;

    private NotEnoughTextImageAction(MoreCoinsPopup moreCoinsPopup, SimpleDraweeView simpleDraweeView) {
        this.fragment = moreCoinsPopup;
        this.imageView = simpleDraweeView;
    }

    public static rx.functions.Action1 create(MoreCoinsPopup moreCoinsPopup, SimpleDraweeView simpleDraweeView) {
        return new NotEnoughTextImageAction(moreCoinsPopup, simpleDraweeView);
    }

    @Override
    public final void call(Object obj) {
        // Passing the popup lets showTitleImage read its model at emission time rather than at
        // creation.
        MoreCoinsPopup.showTitleImage(this.fragment, this.imageView, (LocaleManager) obj);
    }
}
