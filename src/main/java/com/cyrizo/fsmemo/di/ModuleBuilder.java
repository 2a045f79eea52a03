package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ZooActivityComponent;

public final class ModuleBuilder {
  /**
   * Neither constructor sets this. Providers copy it when they are built, so it must be assigned
   * before any of them exist.
   */
  ZooActivityComponent component;

  // Package-private entry point for the component's static builder factory.
  ModuleBuilder(byte marker) {
    this();
  }

  private ModuleBuilder() { }
}
