package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.di.ThreadQualifier;

@b.a_2 @ThreadQualifier public interface MenuFragmentInjector {
  void injectInto(final MenuFragment fragment);
}
