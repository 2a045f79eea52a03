package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ZooActivityComponent;

public final class ModuleBuilderTwo {
  /**
   * Left null by builder(); set it before constructing DaggerTutorialFragmentComponent.
   */
  ZooActivityComponent appComponent;

  // Accessor constructor for code outside this class.
  ModuleBuilderTwo(byte unused) {
    this();
  }

  private ModuleBuilderTwo() {}
}
