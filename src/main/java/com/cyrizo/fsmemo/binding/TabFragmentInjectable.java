package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.app.scope.FragmentScope;

/**
 * Injects a TabPageFragment.
 */
@b.a_2
@FragmentScope
public interface TabFragmentInjectable {
    /**
     * Injects one tab page, using the fragment scope.
     */
    void injectTab(TabPageFragment fragment);
}
