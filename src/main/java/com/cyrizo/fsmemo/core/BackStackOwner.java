/*
 * Gives access to an object's FragmentBackStack.
 */
package com.cyrizo.fsmemo.core;

public interface BackStackOwner {
    FragmentBackStack getBackStack();
}
