/*
 * Wraps four image views in an RxJava Action1, so each LocaleManager delivered to it redraws all
 * four through ReminderSettingsFragment.showLanguageImages.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.LocaleManager;
import com.facebook.drawee.view.SimpleDraweeView;

@SuppressWarnings("WeakerAccess")
final class LanguageImagesBinder implements rx.functions.Action1 {
    private final SimpleDraweeView view, view1, view2, view3;

    private LanguageImagesBinder(SimpleDraweeView view, SimpleDraweeView view1, SimpleDraweeView view2, SimpleDraweeView view3) {
        this.view = view;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    public static rx.functions.Action1 create(SimpleDraweeView view, SimpleDraweeView view1, SimpleDraweeView view2, SimpleDraweeView view3) {
        return new LanguageImagesBinder(view, view1, view2, view3);
    }

    @Override
    public final void call(Object manager) {
        // The views are passed on in constructor order, so swapping arguments at creation swaps
        // which image lands in which view.
        ReminderSettingsFragment.showLanguageImages(view, view1, view2, view3, (LocaleManager) manager);
    }
}
