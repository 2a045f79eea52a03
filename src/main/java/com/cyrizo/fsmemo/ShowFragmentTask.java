/*
 * Runnable that makes an instance of a given fragment class the current screen, creating a new one
 * by reflection only if the top screen is not already of that class.
 */
package com.cyrizo.fsmemo;

import android.support.v4.app.Fragment;

import com.cyrizo.fsmemo.ext.util.Reflection;

final class ShowFragmentTask implements Runnable {

    private final Router2 contentManager;
    private final Class fragmentClass;

    private ShowFragmentTask(Router2 contentManager, Class fragmentClass) {
        this.contentManager = contentManager;
        this.fragmentClass = fragmentClass;
    }

    public static Runnable create(Router2 contentManager, Class fragmentClass) {
        return new ShowFragmentTask(contentManager, fragmentClass);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        Router2 cm = contentManager;
        // If the class is already on top, nothing happens.
        if (!fragmentClass.isInstance(cm.currentFragment())) {
            // A different SHOW-mode screen on top is popped first. Because currentFragment
            // executes pending transactions, the re-check sees the screen underneath, and no
            // duplicate is added if that screen already matches.
            cm.popIfType(DisplayMode.SHOW);
            if (!fragmentClass.isInstance(cm.currentFragment())) {
                String tag = cm.pushEntry(DisplayMode.SHOW);
                Fragment fragment = Reflection.newInstance((Class<? extends Fragment>) fragmentClass);
                cm.fragmentManager.beginTransaction()
                        .replace(R.id.content_container, fragment, tag)
                        .addToBackStack(tag).commit();
            }
        }
    }
}
