/*
 * Declares an empty marker interface with no members.
 */
package com.cyrizo.fsmemo.app;

public interface AppMarker {
}
