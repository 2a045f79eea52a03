/*
 * Supplies the BehaviorSubject of LocaleManager to DaggerTutorialFragmentComponent by forwarding
 * to getLocaleSubject on the ZooActivityComponent that its ModuleBuilderTwo held at construction.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.ZooActivityComponent;

class TutorialRxSubjectProvider implements Factory<rx.subjects.BehaviorSubject<LocaleManager>> {
  private final ZooActivityComponent appComponent;

  final DaggerTutorialFragmentComponent component;
  final ModuleBuilderTwo module;

  TutorialRxSubjectProvider(DaggerTutorialFragmentComponent component, ModuleBuilderTwo module) {
    this.component = component;
    this.module = module;
    this.appComponent = module.appComponent;
  }

  /**
   * Not cached here, so each call returns what the app component gives then; a null subject makes
   * checkNotNull throw NullPointerException.
   */
  @Override
  public final rx.subjects.BehaviorSubject<LocaleManager> get() {
    return Preconditions.checkNotNull(
        appComponent.getLocaleSubject(),
        "Cannot return null from a non-@Nullable component method");
  }
}
