/*
 * Carries the ViewComponent that Component3Factory copies from appModule.
 */
package com.cyrizo.fsmemo.binding;

public final class Component3Builder {
  ViewComponent appModule;

  Component3Builder(byte unused) {
    this();
  }

  private Component3Builder() {}
}
