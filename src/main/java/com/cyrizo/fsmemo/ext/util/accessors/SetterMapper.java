/*
 * A function that turns each owner object it receives into a ReferenceAccessor over a new weak
 * reference to that owner. Every accessor it produces shares the same converter and setter.
 */
package com.cyrizo.fsmemo.ext.util.accessors;

import com.google.common.base.Function;

import java.lang.ref.WeakReference;
import lombok.AllArgsConstructor;

@AllArgsConstructor
final class SetterMapper implements Function {
    private Function converter;
    private java8.util.function.BiConsumer setter;

    @Override
    public final Object apply(Object o) {
        WeakReference<Object> weakRef = new WeakReference<>(o);
        return new ReferenceAccessor(weakRef, converter, setter);
    }
}
