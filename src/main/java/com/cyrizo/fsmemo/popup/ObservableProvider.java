/*
 * Dagger factory that supplies the component's locale BehaviorSubject, the stream that
 * locale-dependent views such as the exit popup subscribe to.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.popup.DaggerAppComponent.Builder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Reads appComponent from the builder once, at construction; every later get() asks it again.
 */
class ObservableProvider implements Factory<rx.subjects.BehaviorSubject<LocaleManager>> {
  final DaggerAppComponent component;
  final Builder builder;
  /**
   * Copied from builder.appComponent in the constructor, so the builder must have it set before
   * this provider is built.
   */
  private final ZooActivityComponent appComponent;

  ObservableProvider(DaggerAppComponent component, Builder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = this.builder.appComponent;
  }

  @Override
  public final rx.subjects.BehaviorSubject<LocaleManager> get() {
    // Calls getLocaleSubject on the component; a null from it throws NullPointerException with
    // this message rather than reaching the injected class.
    return Preconditions.checkNotNull(appComponent.getLocaleSubject(), "Cannot return null from a non-@Nullable component method");
  }
}
