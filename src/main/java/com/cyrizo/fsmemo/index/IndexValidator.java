package com.cyrizo.fsmemo.index;

import c.b.b.cr;

/**
 * Single shared callback that validates each Index after it is read.
 */
final class IndexValidator implements cr {

    private static final IndexValidator INSTANCE = new IndexValidator();

    private IndexValidator() {
    }

    static cr instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object in) {
        return Index.validateUnchecked((Index) in);
    }

}
