/*
 * Supplier of a log message naming a TaskType. The text is built only when get is called, and the
 * constructor is private, so instances come only from of.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.function.Supplier;

import com.cyrizo.fsmemo.ext.userdata.TaskType;

final class ExhaustedMessageSupplier implements Supplier {
    @Override
    public final Object get() {
        // With a null source, string concatenation writes "null".
        return "Exhausted runnable called: " + source;
    }

    private final TaskType source;

    private ExhaustedMessageSupplier(TaskType source) {
        this.source = source;
    }

    public static Supplier of(TaskType source) {
        return new ExhaustedMessageSupplier(source);
    }

}
