/*
 * Consumer that restores the router's stack from an activity state Bundle. It reads the
 * "contentManager" sub-bundle written by BundleSaver and decodes its JSON back into the entry
 * deque and the detached count.
 */
package com.cyrizo.fsmemo;

import android.os.Bundle;

final class BundleRestorer implements java8.util.function.Consumer {

    private final Router2 contentManager;

    private BundleRestorer(Router2 contentManager) {
        this.contentManager = contentManager;
    }

    public static java8.util.function.Consumer create(Router2 contentManager) {
        return new BundleRestorer(contentManager);
    }

    @Override
    public void accept(Object o) {
        Router2 cm = contentManager;
        Bundle state = ((Bundle) o).getBundle("contentManager");
        if (state != null) {
            String tags = state.getString("tags");
            String detached = state.getString("detached");
            // Both keys must be present, or nothing changes. Restored entries are appended to
            // whatever backStack already holds, and deserialize rejects a null result.
            if (tags != null && detached != null) {
                cm.backStack.addAll(cm.deserialize(tags, new ItemListToken(cm).getType()));
                cm.detachedCount.set((Integer) cm.deserialize(detached, Integer.class));
            }
        }
    }
}
