/*
 * Singleton back handler that never consumes a press; FragmentBackStack's root holds it, so a walk
 * can end there.
 */
package com.cyrizo.fsmemo.core;

final class NoBackStack implements BackHandler {
    private static final NoBackStack INSTANCE = new NoBackStack();

    private NoBackStack() {}

    public static BackHandler instance() {
        return INSTANCE;
    }

    @Override public final boolean handleBack() {
        return false;
    }
}
