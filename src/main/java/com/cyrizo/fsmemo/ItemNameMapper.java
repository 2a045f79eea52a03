package com.cyrizo.fsmemo;

import com.google.b.b.bq;

/**
 * Reads a config item's name, used to collect the configured button names.
 */
final class ItemNameMapper implements bq {

    private static final ItemNameMapper INSTANCE = new ItemNameMapper();

    private ItemNameMapper() {
    }

    public static bq getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object o) {
        return ((OptionMenuConfigItem)o).name;
    }
}
