package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.core.ScriptGlobals;

/**
 * Forwards script globals to the fragment's bindGlobals; the argument must be a ScriptGlobals.
 */
final class PopupCallbackBinder implements c.b.b.q {
    private final PopupFragment fragment;

    private PopupCallbackBinder(PopupFragment p) {
        fragment = p;
    }

    public static c.b.b.q create(PopupFragment f) {
        return new PopupCallbackBinder(f);
    }

    @Override
    public final void a(Object globals) {
        fragment.bindGlobals((ScriptGlobals) globals);
    }
}
