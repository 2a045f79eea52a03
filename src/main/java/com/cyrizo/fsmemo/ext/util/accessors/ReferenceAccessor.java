/*
 * An Accessor over a weakly held owner: get maps the owner through a converter function, and set
 * hands the owner and the value to a two-argument setter.
 */
package com.cyrizo.fsmemo.ext.util.accessors;

import com.google.common.base.Function;

import java.lang.ref.WeakReference;

final class ReferenceAccessor implements Accessor {
    final WeakReference owner;
    final Function converter;
    final java8.util.function.BiConsumer setter;

    ReferenceAccessor(WeakReference owner, Function converter, java8.util.function.BiConsumer setter) {
        this.owner = owner;
        this.converter = converter;
        this.setter = setter;
    }

    @Override
    public final Object get() {
        // Once the owner has been garbage-collected, get returns null without calling the
        // converter.
        Object reference = owner.get();
        return reference == null ? null : converter.apply(reference);
    }

    @Override
    public final void set(Object value) {
        Object reference = owner.get();
        // A collected owner makes set a silent no-op.
        if (reference != null) {
            setter.accept(reference, value);
        }
    }
}
