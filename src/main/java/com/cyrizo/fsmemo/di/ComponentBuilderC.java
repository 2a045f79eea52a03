/*
 * Carries the ZooActivityComponent, null until assigned, that providers copy at construction.
 */
package com.cyrizo.fsmemo.di;

public final class ComponentBuilderC {
  ComponentBuilderC(byte b) {
    this();
  }

  private ComponentBuilderC() {}

  com.cyrizo.fsmemo.ZooActivityComponent component;
}
