/*
 * Exposes the draft editor's current size level as a Supplier; each get reads the field again, so
 * it reflects the last write by SizeSetter.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.google.common.base.Supplier;

final class SizeSupplier implements Supplier {
    private final MemoEditor edit;
    private SizeSupplier(final MemoEditor edit) {
        this.edit = edit;
    }

    public static Supplier create(final MemoEditor edit) {
        return new SizeSupplier(edit);
    }

    @Override
    public final Object get() {
        return this.edit.size;
    }
}
