/*
 * Supplies the editor's current tab on demand for code taking a java8-compat Supplier.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.cyrizo.fsmemo.edit.MemoTab;

import java8.util.function.Supplier;

@SuppressWarnings("Convert2MethodRef")
final class ModelTabSupplier implements Supplier<MemoTab> {

    private final MemoEditor editor;

    private ModelTabSupplier(MemoEditor editor) {
        this.editor = editor;
    }

    @Override
    public final MemoTab get() {
        // Read on every call, so later changes to editor.tab show up rather than a snapshot.
        return editor.tab;
    }

    public static Supplier<MemoTab> create(MemoEditor tab) {
        return new ModelTabSupplier(tab);
    }

}
