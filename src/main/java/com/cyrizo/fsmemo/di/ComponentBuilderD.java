/*
 * Carries the ZooActivityComponent, null until assigned, that providers copy at construction.
 */
package com.cyrizo.fsmemo.di;

public final class ComponentBuilderD {
  ComponentBuilderD(byte b) {
    this();
  }

  private ComponentBuilderD() {}

  com.cyrizo.fsmemo.ZooActivityComponent component;
}
