/*
 * Dagger component bound to FragmentScope that exposes field injection for UnlockAnimalFragment.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.app.di.FragmentScope;

@FragmentScope
@dagger.Component
public interface UnlockFragmentComponent {
  void inject(UnlockAnimalFragment fragment);
}
