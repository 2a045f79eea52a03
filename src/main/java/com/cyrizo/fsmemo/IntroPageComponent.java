package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.di.ThreadQualifier;

@dagger.Component
@ThreadQualifier
public interface IntroPageComponent {

    /**
     * Fills the fragment's injected members; called from IntroPageFragment.onShow.
     */
    void injectFragment(IntroPageFragment fragment);

}
