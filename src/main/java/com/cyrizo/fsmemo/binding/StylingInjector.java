package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.app.di.ThreadQualifier;

/**
 * Styling tab view dependencies injector component.
 */
@dagger.Component
@ThreadQualifier
public interface StylingInjector {

    /**
     * Injects view members from the styling tab members graph.
     *
     * @param fragment the styling tab fragment for injection
     */
    void inject(StylingTabFragment fragment);
}
