package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.ApplicationComponent;

public final class ModuleBuilder {
  /**
   * Both fields must be set before AppComponentImpl is constructed from this builder.
   */
  ZooActivity activity;

  ApplicationComponent appComponent;

  // Lets other classes in the package reach the private constructor.
  ModuleBuilder(byte b) {
    this();
  }

  private ModuleBuilder() {
  }
}
