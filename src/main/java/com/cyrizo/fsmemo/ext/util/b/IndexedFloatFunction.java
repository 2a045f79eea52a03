/*
 * Maps an element, with its index and count arguments, to a primitive float without boxing.
 */
package com.cyrizo.fsmemo.ext.util.b;

public interface IndexedFloatFunction<T>
{
    float applyAsFloat(T object, int index, int count);
}
