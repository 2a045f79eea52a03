/*
 * Runnable that shows a given fragment as a new normal-mode screen. It records an entry in the
 * router first and uses that entry's name as the tag for both the fragment and its back-stack
 * entry, which lets trimBackStack and currentFragment match them later.
 */
package com.cyrizo.fsmemo;

import android.support.v4.app.Fragment;

final class AttachFragmentTask implements Runnable {

    private final Router2 contentManager;
    private final Fragment fragment;

    private AttachFragmentTask(Router2 contentManager, Fragment fragment) {
        this.contentManager = contentManager;
        this.fragment = fragment;
    }

    public static Runnable create(Router2 contentManager, Fragment fragment) {
        return new AttachFragmentTask(contentManager, fragment);
    }

    @Override
    public void run() {
        Router2 cm = contentManager;
        String tag = cm.pushEntry(DisplayMode.NORMAL);

        cm.fragmentManager.beginTransaction()
                .replace(R.id.content_container, fragment, tag)
                .addToBackStack(tag).commit();
    }
}
