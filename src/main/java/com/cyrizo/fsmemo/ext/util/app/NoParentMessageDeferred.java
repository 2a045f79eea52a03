package com.cyrizo.fsmemo.ext.util.app;

import android.view.View;

/**
 * Produces the same text as NoParentMessage, using its own view field.
 */
final class NoParentMessageDeferred implements c.b.b.ck {

    private View view;

    @Override public final Object S_() { return "Does not belongs to any ViewGroup: " + view; }

}
