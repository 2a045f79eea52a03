package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.app.di.ThreadQualifier;

@dagger.Component
@ThreadQualifier
public interface UnlockAnimalSetInjector {

    /**
     * Called from onViewReady to fill the fragment's injected members.
     */
    void inject(UnlockAnimalSetFragment unlockAnimalSetFragment);
}
