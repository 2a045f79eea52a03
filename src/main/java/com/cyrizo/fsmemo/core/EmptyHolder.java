/*
 * Declares an empty class with no members or behavior.
 */
package com.cyrizo.fsmemo.core;

public class EmptyHolder {
}
