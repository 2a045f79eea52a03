/*
 * Supplies the BehaviorSubject of LocaleManager to DaggerPopupInjector from getLocaleSubject on
 * the builder's ZooActivityComponent.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.ZooActivityComponent;

class PopupRxSubjectProvider implements Factory<rx.subjects.BehaviorSubject<LocaleManager>> {
  private final ZooActivityComponent appComponent;

  final DaggerPopupInjector component;
  final ModuleBuilderThree module;

  PopupRxSubjectProvider(DaggerPopupInjector component, ModuleBuilderThree module) {
    this.component = component;
    this.module = module;
    this.appComponent = module.appComponent;
  }

  /**
   * Returns what the app component gives on each call, so all injected classes see the subject it
   * exposes; a null subject throws NullPointerException.
   */
  @Override
  public final rx.subjects.BehaviorSubject<LocaleManager> get() {
    return Preconditions.checkNotNull(
        appComponent.getLocaleSubject(),
        "Cannot return null from a non-@Nullable component method");
  }
}
