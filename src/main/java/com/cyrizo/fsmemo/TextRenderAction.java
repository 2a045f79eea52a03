/*
 * Holds a text view, menu config, view, script globals and position, then forwards them with each
 * FontStyle it receives to OptionMenuPresenter.layoutFacebookButton.
 */
package com.cyrizo.fsmemo;

import android.view.View;
import android.widget.TextView;

import java8.util.function.Consumer;
import com.cyrizo.fsmemo.app.fonts.FontStyle;
import com.cyrizo.fsmemo.core.ScriptGlobals;

final class TextRenderAction implements Consumer {
    private final TextView textView;
    private final OptionMenuConfig state;
    private final View view;
    private final ScriptGlobals adapter;
    private final int position;

    private TextRenderAction(TextView textView, OptionMenuConfig state, View view, ScriptGlobals adapter, int position) {
        this.textView = textView;
        this.state = state;
        this.view = view;
        this.adapter = adapter;
        this.position = position;
    }

    public static Consumer create(TextView textView, OptionMenuConfig state, View view, ScriptGlobals adapter, int position) {
        return new TextRenderAction(textView, state, view, adapter, position);
    }

    @Override
    public void accept(Object p1) {
        // The received value must be a FontStyle, since anything else fails the cast before
        // layoutFacebookButton runs. The captured arguments go first, in the order
        // layoutFacebookButton declares them.
        OptionMenuPresenter.layoutFacebookButton(textView, state, view, adapter, position, (FontStyle) p1);
    }
}
