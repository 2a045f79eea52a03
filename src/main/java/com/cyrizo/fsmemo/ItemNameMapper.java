/*
 * Stateless singleton Function that returns an OptionMenuConfig.Item's name; the presenter uses it
 * to collect the configured names.
 */
package com.cyrizo.fsmemo;

import com.google.common.base.Function;

final class ItemNameMapper implements Function {

    private static final ItemNameMapper INSTANCE = new ItemNameMapper();

    private ItemNameMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return ((OptionMenuConfig.Item)o).name;
    }
}
