package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.app.di.ThreadQualifier;

/**
 * Component interface that injects PopupFragment targets.
 */
@dagger.Component
@ThreadQualifier
public interface FragmentInjector {
    void inject(PopupFragment target);
}
