/*
 * Click listener bound to one presenter, editor and tab; a click on its view asks MemoPresenter to
 * select that tab.
 */
package com.cyrizo.fsmemo.binding;

import android.view.View;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.cyrizo.fsmemo.edit.MemoTab;

@SuppressWarnings("Convert2MethodRef")
final class ModeClickListener implements View.OnClickListener {

    private final MemoPresenter presenter;
    private final MemoEditor editor;
    private final MemoTab tab;

    private ModeClickListener(MemoPresenter presenter, MemoEditor editor, MemoTab tab) {
        this.presenter = presenter;
        this.editor = editor;
        this.tab = tab;
    }

    public static View.OnClickListener create(MemoPresenter presenter, MemoEditor editor, MemoTab tab) {
        return new ModeClickListener(presenter, editor, tab);
    }

    @Override
    public final void onClick(View v) {
        // The clicked view is ignored; the same three captured values are passed on every click,
        // so repeated clicks repeat the selection.
        MemoPresenter.selectTab(presenter, editor, tab);
    }

}
