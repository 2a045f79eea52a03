package com.cyrizo.fsmemo;

import c.b.cb;

final class SelfEmitter implements rx.d.c_2 {

    private final Router2 contentManager;

    private SelfEmitter(Router2 contentManager) {
        this.contentManager = contentManager;
    }

    public static rx.d.c_2 create(Router2 contentManager) {
        return new SelfEmitter(contentManager);
    }

    @Override
    public void a(Object o) {
        ((cb) o).a(BundleRestorer.create(contentManager));
    }
}
