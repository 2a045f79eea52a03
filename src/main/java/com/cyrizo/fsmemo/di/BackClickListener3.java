/*
 * Click handler that leaves the unlock screen by asking the fragment's component to dispatch back,
 * reading getComponent() on each click rather than holding it.
 */
package com.cyrizo.fsmemo.di;

import android.view.View;

final class BackClickListener3 implements View.OnClickListener {

    private final UnlockAnimalSetFragment fragment;

    private BackClickListener3(UnlockAnimalSetFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(UnlockAnimalSetFragment fragment) {
        return new BackClickListener3(fragment);
    }

    @Override public final void onClick(View v) {
        fragment.getComponent().dispatchBack();
    }
}
