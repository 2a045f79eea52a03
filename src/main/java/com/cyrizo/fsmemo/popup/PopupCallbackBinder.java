/*
 * Consumer adapter that forwards each ScriptGlobals it receives to the owning PopupFragment's
 * bindGlobals; PopupFragment passes it into AppComponents during onViewReady.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.core.ScriptGlobals;

final class PopupCallbackBinder implements java8.util.function.Consumer {
    private final PopupFragment fragment;

    private PopupCallbackBinder(PopupFragment p) {
        fragment = p;
    }

    public static java8.util.function.Consumer create(PopupFragment f) {
        return new PopupCallbackBinder(f);
    }

    @Override
    public final void accept(Object globals) {
        fragment.bindGlobals((ScriptGlobals) globals);
    }
}
