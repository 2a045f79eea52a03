/*
 * Declares an empty final class with no members or methods.
 */
package com.cyrizo.fsmemo;

public final class OverlayModule {
}
