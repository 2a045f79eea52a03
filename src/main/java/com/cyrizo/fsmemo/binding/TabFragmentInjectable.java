package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.app.di.ThreadQualifier;

/**
 * Injects a TabPageFragment.
 */
@dagger.Component
@ThreadQualifier
public interface TabFragmentInjectable {
    /**
     * Injects one tab page, using the fragment scope.
     */
    void injectTab(TabPageFragment fragment);
}
