package com.cyrizo.fsmemo.ext.util.app;

import android.view.View;

/**
 * Error message for a replacement view that already belongs to the target ViewGroup, built from
 * the two view fields on each get.
 */
final class ReplacementParentMessage implements java8.util.function.Supplier {

    private View view;

    private View replacement;

    @Override public final Object get() {
        return "Replacement already belongs to destination ViewGroup,"
                + " ViewGroup: " + view + ", Replacement"  + replacement;
    }

}
