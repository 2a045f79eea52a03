/*
 * Function from T to R whose apply may throw the checked IOException.
 */
package com.cyrizo.fsmemo.ext.util.b;

import java.io.IOException;

public interface ThrowingFunction<T, R>
{
    R apply(T arg) throws IOException;
}
