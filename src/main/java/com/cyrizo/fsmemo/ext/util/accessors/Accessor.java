/*
 * A read-write handle on one value, through a paired get and set.
 */
package com.cyrizo.fsmemo.ext.util.accessors;

public interface Accessor<T> {
    T get();

    void set(T value);
}
