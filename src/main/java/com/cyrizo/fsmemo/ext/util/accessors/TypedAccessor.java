/*
 * An Accessor that also reports the Type of the value it reads and writes.
 */
package com.cyrizo.fsmemo.ext.util.accessors;

import java.lang.reflect.Type;

public interface TypedAccessor<T> extends Accessor<T> {
    Type getType();
}
