/*
 * Supplies the BehaviorSubject of LocaleManager to DaggerComponentD by forwarding to
 * getLocaleSubject on the ZooActivityComponent copied from its ModuleBuilderOne.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.ZooActivityComponent;

class RxSubjectProvider implements Factory<rx.subjects.BehaviorSubject<LocaleManager>> {
  private final ZooActivityComponent appComponent;

  final DaggerComponentD component;
  final ModuleBuilderOne module;

  RxSubjectProvider(DaggerComponentD component, ModuleBuilderOne module) {
    this.component = component;
    this.module = module;
    this.appComponent = module.appComponent;
  }

  /**
   * Looked up on every call rather than cached here; a null subject makes checkNotNull throw
   * NullPointerException.
   */
  @Override
  public final rx.subjects.BehaviorSubject<LocaleManager> get() {
    return Preconditions.checkNotNull(
        appComponent.getLocaleSubject(),
        "Cannot return null from a non-@Nullable component method");
  }
}
