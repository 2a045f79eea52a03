/*
 * Forwards each ActivityResult event to the sharer's memoized callback manager, which is how the
 * results of login, share and invite dialogs reach their registered callbacks. The first event
 * creates the manager if it does not exist yet.
 */
package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.activity.lifecycle.ActivityResult;

public final class EventTracker implements rx.functions.Action1 {

    private final FacebookSharer sharer;

    private EventTracker(FacebookSharer sharer) {
        this.sharer = sharer;
    }

    public static rx.functions.Action1 create(FacebookSharer sharer) {
        return new EventTracker(sharer);
    }

    @Override
    public final void call(Object o) {
        ActivityResult event = (ActivityResult) o;
        sharer.callbackManager.get().onActivityResult(event.requestCode, event.resultCode, event.data);
    }
}
