/*
 * Dagger component at fragment scope that injects a PopupFragment.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.app.di.FragmentScope;

@dagger.Component
@FragmentScope
public interface FragmentInjector {
    void inject(PopupFragment target);
}
