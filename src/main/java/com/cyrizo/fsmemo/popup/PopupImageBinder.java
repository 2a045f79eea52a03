/*
 * RxJava Action1 that, for each LocaleManager it receives, sets the image of one view through
 * MoreCoinsPopup.showRowImage, using the row index fixed at creation.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.LocaleManager;
import com.facebook.drawee.view.SimpleDraweeView;

@SuppressWarnings("WeakerAccess")
final class PopupImageBinder implements rx.functions.Action1 {
    private final MoreCoinsPopup popup;
    private final SimpleDraweeView view;
    private final int index;

    private PopupImageBinder(MoreCoinsPopup p, SimpleDraweeView v, int i) {
        popup = p;
        view = v;
        index = i;
    }

    public static rx.functions.Action1 create(MoreCoinsPopup p, SimpleDraweeView v, int i) {
        return new PopupImageBinder(p, v, i);
    }

    @Override
    public final void call(Object manager) {
        // The argument must be a LocaleManager, or the cast throws ClassCastException before any
        // image is set.
        MoreCoinsPopup.showRowImage(view, index, (LocaleManager) manager);
    }
}
