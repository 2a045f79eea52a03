/*
 * Fragment-scoped Dagger component whose single method injects a StorePopupFragment.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.app.di.FragmentScope;

import dagger.Component;

@Component
@FragmentScope
public interface HtmlPageFragmentComponent {
  void inject(StorePopupFragment popup);
}
