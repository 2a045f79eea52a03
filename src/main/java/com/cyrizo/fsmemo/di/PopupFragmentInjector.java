/*
 * Dagger component at fragment scope that injects a PopupFragment2.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.app.di.FragmentScope;

@dagger.Component
@FragmentScope
public interface PopupFragmentInjector {
    void inject(PopupFragment2 target);
}
