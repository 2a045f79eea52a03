package com.cyrizo.fsmemo.app;

import android.widget.TextView;

public final class TextSetter implements c.b.b.q {
    private final TextView view;
    private final c.b.b.q callback;

    private TextSetter(TextView view, c.b.b.q callback) {
        this.view = view;
        this.callback = callback;
    }

    public static c.b.b.q create(TextView view, c.b.b.q callback) {
        return new TextSetter(view, callback);
    }
    
    /**
     * Bound to one view and callback; each value must be a String or the cast fails.
     */
    @Override
    public final void a(Object text) {
        SoftInputController.applyText(view, callback, (String)text);
    }
}
