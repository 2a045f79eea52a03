package com.cyrizo.fsmemo;

import c.b.b.ck;

import java.util.Map;
import java.util.Set;

/**
 * Returns access$600 for the captured set and map on every S_ call. Nothing is cached here.
 */
final class SetMapSupplier implements ck {
    private final Set set;
    private final Map map;

    private SetMapSupplier(Set set, Map map) {
        this.set = set;
        this.map = map;
    }

    public static ck create(Set set, Map map) {
        return new SetMapSupplier(set, map);
    }

    @Override
    public Object S_() {
        return OptionMenuPresenter.access$600(set, map);
    }
}
