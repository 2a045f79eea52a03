/*
 * Defers OptionMenuPresenter.keyDiffMessage on a captured set and map until get is called, so the
 * message is only built when a caller asks for it.
 */
package com.cyrizo.fsmemo;

import java8.util.function.Supplier;

import java.util.Map;
import java.util.Set;

final class SetMapSupplier implements Supplier {
    private final Set set;
    private final Map map;

    private SetMapSupplier(Set set, Map map) {
        this.set = set;
        this.map = map;
    }

    public static Supplier create(Set set, Map map) {
        return new SetMapSupplier(set, map);
    }

    @Override
    public Object get() {
        return OptionMenuPresenter.keyDiffMessage(set, map);
    }
}
