/*
 * Carries the ZooActivityComponent, null until assigned, that providers copy at construction.
 */
package com.cyrizo.fsmemo.di;

public final class ComponentBuilderB {
  ComponentBuilderB(byte b) {
    this();
  }

  private ComponentBuilderB() {}

  com.cyrizo.fsmemo.ZooActivityComponent component;
}
