/*
 * Bridges Android focus-change callbacks to the static SoftInputController.onFocusChanged, passing
 * the presenter, layout, edit field, text view and callback captured by create.
 */
package com.cyrizo.fsmemo.app;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

final class FocusChangeListener implements View.OnFocusChangeListener {
    
    private final SoftInputController presenter;
    private final FrameLayout layout;
    private final EditText text;
    private final TextView view;
    private final java8.util.function.Consumer callback;

    private FocusChangeListener(SoftInputController presenter, FrameLayout layout, EditText text,
        TextView view, java8.util.function.Consumer callback) {
        super();
        this.presenter = presenter;
        this.layout = layout;
        this.text = text;
        this.view = view;
        this.callback = callback;
    }

    
    
    public static View.OnFocusChangeListener create(SoftInputController presenter, 
        FrameLayout layout, EditText text, TextView view, java8.util.function.Consumer callback) {
        return new FocusChangeListener(presenter, layout, text, view, callback);
    }
    
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // this.view is required because the parameter named view shadows the field; the View whose
        // focus changed is not passed on, only the captured TextView and hasFocus.
        SoftInputController.onFocusChanged(presenter, layout, text, this.view, callback, hasFocus);
    }
}
