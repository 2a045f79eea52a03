/*
 * A function that wraps each Accessor it receives in a DelegatingProperty reporting the single
 * Type given at construction. Any other input fails the cast.
 */
package com.cyrizo.fsmemo.ext.util.accessors;

import com.google.common.base.Function;

import java.lang.reflect.Type;
import lombok.AllArgsConstructor;

@AllArgsConstructor
final class TypeMapper implements Function {
    private Type type;

    @Override
    public final Object apply(Object accessor) {
        return new DelegatingProperty((Accessor) accessor, type);
    }
}
