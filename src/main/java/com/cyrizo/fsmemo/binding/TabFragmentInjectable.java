/*
 * Dagger component whose injectTab runs a TabPageFragment's @Inject members, which fill its rows.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.app.di.FragmentScope;

/**
 * Injects a TabPageFragment.
 */
@dagger.Component
@FragmentScope
public interface TabFragmentInjectable {
    void injectTab(TabPageFragment fragment);
}
