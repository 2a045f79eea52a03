package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.app.di.ThreadQualifier;

@ThreadQualifier
@b.a_2
public interface UnlockFragmentComponent {
  void inject(UnlockAnimalFragment fragment);
}
