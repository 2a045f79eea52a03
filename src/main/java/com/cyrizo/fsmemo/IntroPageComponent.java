package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.di.ThreadQualifier;

@b.a_2
@ThreadQualifier
public interface IntroPageComponent {

    /**
     * Fills the fragment's injected members; called from IntroPageFragment.onShow.
     */
    void injectFragment(IntroPageFragment fragment);

}
