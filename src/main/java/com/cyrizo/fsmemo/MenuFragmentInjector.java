package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.di.ThreadQualifier;

@dagger.Component @ThreadQualifier public interface MenuFragmentInjector {
  void injectInto(final MenuFragment fragment);
}
