/*
 * Action that takes an Optional Bundle and, when a Bundle is present, restores the router's stack
 * from it through BundleRestorer; an empty Optional does nothing.
 */
package com.cyrizo.fsmemo;

import java8.util.Optional;

final class SelfEmitter implements rx.functions.Action1 {

    private final Router2 contentManager;

    private SelfEmitter(Router2 contentManager) {
        this.contentManager = contentManager;
    }

    public static rx.functions.Action1 create(Router2 contentManager) {
        return new SelfEmitter(contentManager);
    }

    @Override
    public void call(Object o) {
        ((Optional) o).ifPresent(BundleRestorer.create(contentManager));
    }
}
