package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.app.di.FragmentScope;

/**
 * Styling tab view dependencies injector component.
 */
@dagger.Component
@FragmentScope
public interface StylingInjector {

    /**
     * Injects view members from the styling tab members graph.
     *
     * @param fragment the styling tab fragment for injection
     */
    void inject(StylingTabFragment fragment);
}
