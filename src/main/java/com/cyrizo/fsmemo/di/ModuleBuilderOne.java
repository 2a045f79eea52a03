package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ZooActivityComponent;

public final class ModuleBuilderOne {
  /**
   * Null until set; it must be assigned before any provider reads it.
   */
  ZooActivityComponent appComponent;

  // Accessor constructor for code outside this class.
  ModuleBuilderOne(byte unused) {
    this();
  }

  private ModuleBuilderOne() {}
}
