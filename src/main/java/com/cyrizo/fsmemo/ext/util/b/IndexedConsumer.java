/*
 * Callback receiving an element together with two int arguments, index and count, in a single
 * call.
 */
package com.cyrizo.fsmemo.ext.util.b;

public interface IndexedConsumer<T>
{
    void accept(T t, int index, int count);
}
