package com.cyrizo.fsmemo.di;

/**
 * Fragment-scoped injector for WebFragment, built in WebFragment.onViewReady.
 */
@b.a_2
@com.cyrizo.fsmemo.app.scope.FragmentScope
public interface PopupInjector {

  void inject(WebFragment fragment);

}
