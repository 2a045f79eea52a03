package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;

import rx.functions.Action1;

/**
 * Selects the first available tab for a fixed workspace and editor whenever its stream emits.
 */
@SuppressWarnings("Convert2MethodRef")
final class SettingsModelAction implements Action1<Object> {

    private final WorkspaceController workspace;
    private final MemoEditor editor;

    private SettingsModelAction(WorkspaceController workspace, MemoEditor editor) {
        this.workspace = workspace;
        this.editor = editor;
    }

    public static Action1<Object> create(WorkspaceController workspace, MemoEditor editor) {
        return new SettingsModelAction(workspace, editor);
    }

    /**
     * The emitted object is ignored, so any value, including null, triggers the selection.
     */
    @Override
    public final void call(Object o) {
        MemoPresenter.selectFirstAvailableTab(workspace, editor);
    }

}
