/*
 * Carries the ZooActivityComponent, null until assigned, that providers copy at construction.
 */
package com.cyrizo.fsmemo.di;

public final class ComponentBuilderA {
  ComponentBuilderA(byte b) {
    this();
  }

  private ComponentBuilderA() {}

  com.cyrizo.fsmemo.ZooActivityComponent component;
}
