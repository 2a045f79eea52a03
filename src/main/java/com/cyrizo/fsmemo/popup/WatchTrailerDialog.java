/*
 * Trailer popup whose key() returns "watch_trailer" and which binds nothing into the script
 * globals. Its views are set up by WatchTrailerDialogInjector.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.core.ScriptGlobals;

/**
 * WatchTrailer dialog.
 */
public class WatchTrailerDialog extends PopupFragment<Void> {
    /**
     * {@inheritDoc}
     *
     * @return {@code "watch_trailer"}.
     */
    @Override
    protected final String key() {
        return "watch_trailer";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void bindGlobals(ScriptGlobals globals) {

    }
}
