package com.cyrizo.fsmemo.ext.util.app;

import android.view.View;

/**
 * Gives the same no-parent message as NoParentMessage, built from its own view field on each get.
 */
final class NoParentMessageDeferred implements java8.util.function.Supplier {

    private View view;

    @Override public final Object get() { return "Does not belongs to any ViewGroup: " + view; }

}
