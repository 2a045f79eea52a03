/*
 * Declares a fragment-scoped Dagger component that injects a WebFragment's fields.
 */
package com.cyrizo.fsmemo.di;

@dagger.Component
@com.cyrizo.fsmemo.app.di.FragmentScope
public interface PopupInjector {

  void inject(WebFragment fragment);

}
