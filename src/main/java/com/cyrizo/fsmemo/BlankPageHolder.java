/*
 * Gives a page fragment with no view: createView returns null and onViewReady does nothing, so the
 * page shows no content.
 */
package com.cyrizo.fsmemo;

import android.view.View;
import android.view.ViewGroup;

public class BlankPageHolder extends com.cyrizo.fsmemo.core.BaseFragment {

    @Override
    public View createView(ViewGroup parent) {
        return null;
    }

    @Override
    public void onViewReady() {
        // do nothing
    }
}
