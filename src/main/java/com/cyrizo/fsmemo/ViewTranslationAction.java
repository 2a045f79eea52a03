/*
 * Binds six menu-sizing inputs once, then for each View it receives calls
 * OptionMenuPresenter.applyMenuSize with them, passing the received view last.
 */
package com.cyrizo.fsmemo;

import android.view.View;

import java8.util.function.Consumer;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.core.ScriptGlobals;
import com.cyrizo.fsmemo.ext.view.TranslationLayout;
import lombok.AllArgsConstructor;

@AllArgsConstructor
final class ViewTranslationAction implements Consumer {
    /**
     * Lombok's all-args constructor takes these in declaration order, so reordering the fields
     * changes which argument lands where.
     */
    private View view;
    private ScriptGlobals adapter;
    private float offset;
    private OptionMenuConfig state;
    private TranslationLayout layout;
    private LocalizedResources config;

    @Override
    public void accept(Object p1) {
        OptionMenuPresenter.applyMenuSize(view, adapter, offset, state, layout, config, (View) p1);
    }
}
