package com.cyrizo.fsmemo.purchase;

import c.b.b.ck;

import com.cyrizo.fsmemo.ext.userdata.TaskType;

/**
 * Supplies the message for a runnable run after it already ran, naming its source.
 */
final class ExhaustedMessageSupplier implements ck {
    @Override
    public final Object S_() {
        return "Exhausted runnable called: " + source;
    }

    private final TaskType source;

    private ExhaustedMessageSupplier(TaskType source) {
        this.source = source;
    }

    public static ck of(TaskType source) {
        return new ExhaustedMessageSupplier(source);
    }

}
