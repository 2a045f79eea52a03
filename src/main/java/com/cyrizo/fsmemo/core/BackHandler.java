/*
 * A back-press handler; FragmentBackStack.dispatchBack stops at the first one that returns true.
 */
package com.cyrizo.fsmemo.core;

public interface BackHandler {
    boolean handleBack();
}
