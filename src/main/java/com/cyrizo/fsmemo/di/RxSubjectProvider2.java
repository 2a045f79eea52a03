/*
 * Supplies the locale BehaviorSubject for PopupComponent from the ZooActivityComponent read out of
 * the ModuleBuilder at construction, so that component must be set first; each get() queries it
 * and throws a NullPointerException on null.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.ZooActivityComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class RxSubjectProvider2 implements Factory<rx.subjects.BehaviorSubject<LocaleManager>> {
  private final ZooActivityComponent component;

  final PopupComponent outer;

  final ModuleBuilder module;

  RxSubjectProvider2(PopupComponent outer, ModuleBuilder module) {
    this.outer = outer;
    this.module = module;
    this.component = module.component;
  }

  @Override
  public rx.subjects.BehaviorSubject<LocaleManager> get() {
    return Preconditions.checkNotNull(component.getLocaleSubject(),
        "Cannot return null from a non-@Nullable component method");
  }
}
