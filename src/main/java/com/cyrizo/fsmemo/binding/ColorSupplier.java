/*
 * Exposes the draft editor's current color as a Supplier; each get reads the MemoEditor field
 * again, so it returns whatever ColorSetter last wrote.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.google.common.base.Supplier;

final class ColorSupplier implements Supplier {
    private final MemoEditor edit;
    private ColorSupplier(final MemoEditor edit) {
        this.edit = edit;
    }

    public static Supplier create(final MemoEditor edit) {
        return new ColorSupplier(edit);
    }

    @Override
    public final Object get() {
        return this.edit.color;
    }
}
