/*
 * Dagger component interface that injects a MenuFragment's fields in fragment scope.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.di.FragmentScope;

@dagger.Component @FragmentScope public interface MenuFragmentInjector {
  void injectInto(final MenuFragment fragment);
}
