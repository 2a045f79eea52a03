/*
 * Click listener that bundles five pieces of editor state and passes them to
 * MemoZoomEditor.handleClick on each click. Every field is final, so the listener itself never
 * changes. The values handleClick receives can still differ from click to click, because the
 * AtomicBoolean and the editor objects are held by reference.
 */
package com.cyrizo.fsmemo.binding;

import android.view.View;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.cyrizo.fsmemo.edit.ParagraphEditor;
import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;

import java.util.concurrent.atomic.AtomicBoolean;

final class ClickHandler3 implements View.OnClickListener {
    /**
     * Captured as the object, not its current value, so handleClick receives whatever state the
     * flag holds at click time.
     */
    private final AtomicBoolean enabled;
    private final ParagraphEditor host;
    private final MemoEditor state;
    private final DrawContext presenter;
    private final WorkspaceController callback;

    private ClickHandler3(AtomicBoolean enabled, ParagraphEditor host, MemoEditor state, DrawContext presenter, WorkspaceController callback) {
        this.enabled = enabled;
        this.host = host;
        this.state = state;
        this.presenter = presenter;
        this.callback = callback;
    }

    public static View.OnClickListener create(AtomicBoolean enabled, ParagraphEditor host, MemoEditor state, DrawContext presenter, WorkspaceController callback) {     return new ClickHandler3( enabled,  host,  state,  presenter,  callback);  }

    @Override
    public final void onClick(View view) {
        // The clicked view is dropped; only the five captured objects reach handleClick.
        MemoZoomEditor.handleClick( enabled,  host,  state,  presenter,  callback);
    }
}
