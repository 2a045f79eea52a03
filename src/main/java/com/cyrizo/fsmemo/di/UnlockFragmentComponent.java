package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.app.di.ThreadQualifier;

@ThreadQualifier
@dagger.Component
public interface UnlockFragmentComponent {
  void inject(UnlockAnimalFragment fragment);
}
