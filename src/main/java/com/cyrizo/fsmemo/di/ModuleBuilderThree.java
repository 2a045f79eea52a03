package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ZooActivityComponent;

public final class ModuleBuilderThree {
  /**
   * Null after builder(); set it before constructing DaggerPopupInjector, whose providers copy it.
   */
  ZooActivityComponent appComponent;

  // Accessor constructor for code outside this class.
  ModuleBuilderThree(byte unused) {
    this();
  }

  private ModuleBuilderThree() {}
}
