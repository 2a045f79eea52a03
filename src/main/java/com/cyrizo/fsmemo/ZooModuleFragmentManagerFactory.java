/*
 * Dagger Factory that supplies a FragmentManager by calling renderContent on the SplashActivity
 * given to create, on every get(). A null result is turned into a NullPointerException by
 * checkNotNull, and the assert guards the module only when assertions are enabled.
 */
package com.cyrizo.fsmemo;

import static dagger.internal.Preconditions.checkNotNull;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;

public final class ZooModuleFragmentManagerFactory implements Factory<FragmentManager> {
  private final SplashActivity module;

  @Override
  public FragmentManager get() {
    return checkNotNull(module.renderContent(), "Cannot return null from a non-@Nullable"
        + " @Provides method");
  }

  private ZooModuleFragmentManagerFactory(SplashActivity module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<FragmentManager> create(SplashActivity module) {
    return new ZooModuleFragmentManagerFactory(module);
  }
}
