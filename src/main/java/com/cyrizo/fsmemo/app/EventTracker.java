package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.activity.lifecycle.ActivityResult;

/**
 * Forwards each activity result to the callback manager so login and dialog callbacks fire.
 */
public final class EventTracker implements rx.d.c_2 {

    private final FacebookSharer sharer;

    private EventTracker(FacebookSharer sharer) {
        this.sharer = sharer;
    }

    public static rx.d.c_2 create(FacebookSharer sharer) {
        return new EventTracker(sharer);
    }

    @Override
    public final void a(Object o) {
        ActivityResult event = (ActivityResult) o;
        sharer.callbackManager.a().a(event.requestCode, event.resultCode, event.data);
    }
}
