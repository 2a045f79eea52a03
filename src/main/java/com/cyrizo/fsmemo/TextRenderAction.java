package com.cyrizo.fsmemo;

import android.view.View;
import android.widget.TextView;

import c.b.b.q;
import com.cyrizo.fsmemo.app.item.DisplayItem;
import com.cyrizo.fsmemo.core.ScriptGlobals;

/**
 * Holds the values a text-rendering callback needs and forwards them, with the item passed in, to
 * OptionMenuPresenter.access$2000.
 */
final class TextRenderAction implements q {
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

    public static q create(TextView textView, OptionMenuConfig state, View view, ScriptGlobals adapter, int position) {
        return new TextRenderAction(textView, state, view, adapter, position);
    }

    /**
     * p1 must be a DisplayItem. Any other type throws ClassCastException before the presenter is
     * reached.
     */
    @Override
    public void a(Object p1) {
        OptionMenuPresenter.access$2000(textView, state, view, adapter, position, (DisplayItem) p1);
    }
}
