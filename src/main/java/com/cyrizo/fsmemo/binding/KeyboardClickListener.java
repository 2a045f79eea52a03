package com.cyrizo.fsmemo.binding;

import android.view.View;

import com.cyrizo.fsmemo.app.SoftInputController;

/**
 * The keyboard icon shows while the text editor has focus; a click submits the text, which also
 * hides the keyboard.
 */
final class KeyboardClickListener implements View.OnClickListener {
    private final SoftInputController controller;

    private KeyboardClickListener(SoftInputController controller) {
        this.controller = controller;
    }

    public static View.OnClickListener create(SoftInputController controller) {     return new KeyboardClickListener( controller);  }

    @Override
    public final void onClick(View view) {
        controller.flushHideQueue();
    }
}
