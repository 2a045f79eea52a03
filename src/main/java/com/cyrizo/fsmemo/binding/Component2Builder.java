/*
 * Carries the ViewComponent that Component2Factory copies from appModule.
 */
package com.cyrizo.fsmemo.binding;

public final class Component2Builder {
  ViewComponent appModule;

  Component2Builder(byte unused) {
    this();
  }

  private Component2Builder() {}
}
