/*
 * Success callback for the invite Single: on true it asks the session's login handler to consume
 * the invite-friends task and hands over the given Runnable; false does nothing.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ext.userdata.TaskType;

final class InviteGrantedCallback implements rx.functions.Action1 {
    private final StorePopupFragment fragment;
    private final Runnable onGranted;

    private InviteGrantedCallback(StorePopupFragment fragment, Runnable onGranted) {
        this.fragment = fragment;
        this.onGranted = onGranted;
    }

    public static rx.functions.Action1 create(StorePopupFragment fragment, Runnable onGranted) {
        return new InviteGrantedCallback(fragment, onGranted);
    }

    @Override
    public final void call(Object isGranted) {
        // Unboxing cast, so a null emission throws NullPointerException here instead of being
        // treated as false.
        if ((Boolean) isGranted) {
            StorePopupFragment popup = fragment;
            popup.ownership.getLoginHandler().consume(TaskType.FB_INVITE_FRIENDS, null, onGranted);
        }
    }
}
