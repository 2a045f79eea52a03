/*
 * Bridges Android's editor-action callback to the static SoftInputController.onEditorAction,
 * passing along the presenter, layout, edit field, text view and callback captured when create
 * builds the listener.
 */
package com.cyrizo.fsmemo.app;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

final class EditorActionListener implements TextView.OnEditorActionListener {
    
    private final SoftInputController presenter;
    private final FrameLayout layout;
    private final EditText text;
    private final TextView view;
    private final java8.util.function.Consumer callback;

    private EditorActionListener(SoftInputController presenter, FrameLayout layout, EditText text,
        TextView view, java8.util.function.Consumer callback) {
        super();
        this.presenter = presenter;
        this.layout = layout;
        this.text = text;
        this.view = view;
        this.callback = callback;
    }

    
    
    public static TextView.OnEditorActionListener create(SoftInputController presenter,
        FrameLayout layout, EditText text, TextView view, java8.util.function.Consumer callback) {
        return new EditorActionListener(presenter, layout, text, view, callback);
    }
    
    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only actionId is forwarded; the firing TextView and the KeyEvent are dropped, so the
        // controller always receives the captured view, and its boolean result tells Android
        // whether the action was consumed.
        return SoftInputController.onEditorAction(presenter, layout, text, view, callback, actionId);
    }
}
