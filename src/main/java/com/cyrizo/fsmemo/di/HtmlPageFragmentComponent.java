package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.app.di.ThreadQualifier;

import dagger.Component;

/**
 * Dagger component with a single entry point that injects a StorePopupFragment.
 */
@Component
@ThreadQualifier
public interface HtmlPageFragmentComponent {
  void inject(StorePopupFragment popup);
}
