package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.core.ScriptGlobals;

/**
 * Asks before the app is left. Its views are bound by ExitDialogInjector: ok finishes the
 * activity, cancel and close only hide the popup.
 */
public class ExitDialog extends PopupFragment<Void> {
    @Override
    protected final String key() {
        return "exit";
    }

    @Override
    protected final void bindGlobals(ScriptGlobals globals) {
    }

    static void closeExit(ExitDialog dialog, OverlayManager host) {
        host.hideFragment(dialog);
    }

    static void cancelExit(ExitDialog dialog, OverlayManager host) {
        host.hideFragment(dialog);
    }

    static void confirmExit(ExitDialog dialog) {
        dialog.getActivity().finish();
    }

    // Clicks on the background are swallowed so they do not reach the views below.
    static void noop() {
    }
}
