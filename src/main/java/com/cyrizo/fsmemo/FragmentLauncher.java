/*
 * Opens the Fragment class it receives. A PopupFragment subclass is created by reflection and
 * shown at once through OverlayManager; any other class is wrapped in ShowFragmentTask and handed
 * to Router2 to run when resumed.
 */
package com.cyrizo.fsmemo;

import android.support.v4.app.Fragment;

import com.cyrizo.fsmemo.ext.util.Reflection;
import com.cyrizo.fsmemo.popup.PopupFragment;

final class FragmentLauncher implements java8.util.function.Consumer {

    private final OverlayManager navigator;
    private final Router2 presenter;

    private FragmentLauncher(OverlayManager navigator, Router2 presenter) {
        this.navigator = navigator;
        this.presenter = presenter;
    }

    public static java8.util.function.Consumer create(OverlayManager navigator, Router2 presenter) {
        return new FragmentLauncher(navigator, presenter);
    }

    @Override
    public void accept(Object o) {
        Class<? extends Fragment> f = (Class<? extends Fragment>)o;
        if (PopupFragment.class.isAssignableFrom(f)) {
            navigator.showFragment(Reflection.newInstance(f));
        } else {
            presenter.runWhenResumed(ShowFragmentTask.create(presenter, f));
        }
    }
}
