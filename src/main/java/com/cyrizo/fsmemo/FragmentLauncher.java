package com.cyrizo.fsmemo;

import android.support.v4.app.Fragment;

import com.cyrizo.fsmemo.ext.util.Reflection;
import com.cyrizo.fsmemo.popup.PopupFragment;

/**
 * Opens the clicked screen by its fragment class.
 */
final class FragmentLauncher implements c.b.b.q {

    private final OverlayManager navigator;
    private final ContentManager presenter;

    private FragmentLauncher(OverlayManager navigator, ContentManager presenter) {
        this.navigator = navigator;
        this.presenter = presenter;
    }

    public static c.b.b.q create(OverlayManager navigator, ContentManager presenter) {
        return new FragmentLauncher(navigator, presenter);
    }

    @Override
    public void a(Object o) {
        Class<? extends Fragment> f = (Class<? extends Fragment>)o;
        // Popup fragments get a fresh instance on every click and go through the overlay manager.
        // Other fragments are handed to the content manager with a show task.
        if (PopupFragment.class.isAssignableFrom(f)) {
            navigator.showFragment(Reflection.newInstance(f));
        } else {
            presenter.popIfType(ShowFragmentTask.create(presenter, f));
        }
    }
}
