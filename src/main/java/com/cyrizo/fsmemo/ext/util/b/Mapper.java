/*
 * Single-method conversion from a value of type T to a value of type V.
 */
package com.cyrizo.fsmemo.ext.util.b;

public interface Mapper<T, V>
{
    V apply(T param);
}
