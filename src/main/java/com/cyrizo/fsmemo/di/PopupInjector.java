package com.cyrizo.fsmemo.di;

/**
 * Fragment-scoped injector for WebFragment, built in WebFragment.onViewReady.
 */
@dagger.Component
@com.cyrizo.fsmemo.app.di.ThreadQualifier
public interface PopupInjector {

  void inject(WebFragment fragment);

}
