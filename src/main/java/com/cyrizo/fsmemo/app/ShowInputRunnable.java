/*
 * Captures the presenter, layout, edit field, text view and callback so that a later run calls
 * submitText on the presenter with them; nothing is done at construction. It calls the instance
 * method submitText directly rather than a static SoftInputController helper.
 */
package com.cyrizo.fsmemo.app;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

final class ShowInputRunnable implements Runnable {
    
    private final SoftInputController presenter;
    private final FrameLayout layout;
    private final EditText text;
    private final TextView view;
    private final java8.util.function.Consumer callback;

    private ShowInputRunnable(SoftInputController presenter, FrameLayout layout, EditText text,
        TextView view, java8.util.function.Consumer callback) {
        super();
        this.presenter = presenter;
        this.layout = layout;
        this.text = text;
        this.view = view;
        this.callback = callback;
    }

    public static Runnable create(SoftInputController presenter, FrameLayout layout, EditText text,
        TextView view, java8.util.function.Consumer callback) {
        return new ShowInputRunnable(presenter, layout, text, view, callback);
    }
    
    @Override
    public final void run() {
        presenter.submitText(layout, text, view, callback);
    }
}
