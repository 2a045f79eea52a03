/*
 * Carries the ViewComponent that Component1Factory copies from appModule.
 */
package com.cyrizo.fsmemo.binding;

public final class Component1Builder {
  ViewComponent appModule;

  Component1Builder(byte unused) {
    this();
  }

  private Component1Builder() {}
}
