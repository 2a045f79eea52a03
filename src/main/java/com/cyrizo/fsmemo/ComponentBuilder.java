package com.cyrizo.fsmemo;

public final class ComponentBuilder {
  /**
   * Must be set before any provider factory is built from this holder.
   */
  ZooActivityComponent component;

  // Lets other classes in the package reach the private constructor.
  ComponentBuilder(byte b) {
    // The byte value is ignored; it only gives this constructor a distinct signature.
    this();
  }

  private ComponentBuilder() {
  }
}
