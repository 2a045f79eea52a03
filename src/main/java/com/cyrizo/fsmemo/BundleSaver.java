/*
 * Action that stores the router's entry deque and detached count as JSON strings in a
 * "contentManager" sub-bundle of the given state Bundle, in the form BundleRestorer reads back.
 */
package com.cyrizo.fsmemo;

import android.os.Bundle;

import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;

final class BundleSaver implements rx.functions.Action1 {

    private final Router2 contentManager;

    private BundleSaver(Router2 contentManager) {
        this.contentManager = contentManager;
    }

    public static rx.functions.Action1 create(Router2 contentManager) {
        return new BundleSaver(contentManager);
    }

    @Override
    public void call(Object o) {
        Router2 cm = contentManager;
        Bundle sourceBundle = (Bundle) o;

        Bundle state = new Bundle();
        JsonConverter serializer = cm.serializer;
        state.putString("tags", serializer.toJson(cm.backStack));
        // The count is saved with the tags so that trimBackStack's arithmetic still balances after
        // restore.
        state.putString("detached", serializer.toJson(cm.detachedCount.get()));
        sourceBundle.putBundle("contentManager", state);
    }
}
