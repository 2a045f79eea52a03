/*
 * Fragment-scoped Dagger component that injects UnlockAnimalSetFragment's dependencies.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.app.di.FragmentScope;

@dagger.Component
@FragmentScope
public interface UnlockAnimalSetInjector {

    void inject(UnlockAnimalSetFragment unlockAnimalSetFragment);
}
