/*
 * A final class with no state and only a public no-argument constructor.
 */
package com.cyrizo.fsmemo.ext;

public final class EmptyHolder {
    public EmptyHolder() {
    }
}
