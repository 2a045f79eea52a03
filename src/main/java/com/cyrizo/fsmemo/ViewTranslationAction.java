package com.cyrizo.fsmemo;

import android.view.View;

import c.b.b.q;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.core.ScriptGlobals;
import com.cyrizo.fsmemo.ext.view.TranslationLayout;

final class ViewTranslationAction implements q {
    private View view;
    private ScriptGlobals adapter;
    private float offset;
    private OptionMenuConfig state;
    private TranslationLayout layout;
    private LocalizedResources config;

    /**
     * Arguments must stay in access$1300's parameter order. p1, which must be a View, goes last.
     */
    @Override
    public void a(Object p1) {
        OptionMenuPresenter.access$1300(view, adapter, offset, state, layout, config, (View) p1);
    }
}
