/*
 * Back handler for a framework FragmentManager: it pops the back stack immediately and reports the
 * press consumed, or declines when the stack is empty.
 */
package com.cyrizo.fsmemo.core;

import android.app.FragmentManager;
import lombok.AllArgsConstructor;

@AllArgsConstructor
final class FragmentManagerBackStack implements BackHandler {
    private FragmentManager manager;

    @Override public final boolean handleBack() {
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStackImmediate();
            return true;
        }
        return false;
    }
}
