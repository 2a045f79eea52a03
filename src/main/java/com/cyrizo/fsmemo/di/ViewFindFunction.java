/*
 * Maps a view id to a touch subscription: it finds that child inside view, builds a TouchRegion
 * between child and root, and runs a new purchase runnable on touch, bound to layoutHolder's
 * lifecycle.
 */
package com.cyrizo.fsmemo.di;

import android.view.View;

import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.ext.util.app.TouchRegion;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.purchase.SessionManager;

final class ViewFindFunction implements com.google.common.base.Function {
    private final UnlockAnimalSetFragment fragment;
    private final View view;
    private final Lifecycle layoutHolder;
    private final SessionManager account;
    private final OverlayManager eventBus;

    private ViewFindFunction(UnlockAnimalSetFragment fragment, View view, Lifecycle layoutHolder,
            SessionManager account, OverlayManager eventBus) {
        this.fragment = fragment;
        this.view = view;
        this.layoutHolder = layoutHolder;
        this.account = account;
        this.eventBus = eventBus;
    }

    public static com.google.common.base.Function create(UnlockAnimalSetFragment fragment, View view, Lifecycle layoutHolder,
            SessionManager account, OverlayManager eventBus) {
        return new ViewFindFunction(fragment, view, layoutHolder, account, eventBus);
    }

    /**
     * viewId must be a boxed Integer, since the cast unboxes it; an id with no match under view
     * makes findViewById return null as the region's first argument.
     */
    @Override public final Object apply(Object viewId) {
        return TouchRegion.between(view.findViewById((int)viewId), view).touchEvents(layoutHolder, UnlockAnimalSetRunnable.create(fragment, account, eventBus));
    }
}
