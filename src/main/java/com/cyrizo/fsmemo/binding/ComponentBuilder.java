/*
 * Carries the ZooActivityComponent that the ComponentBuilder-based factories copy at construction,
 * along with an EditFragment.
 */
package com.cyrizo.fsmemo.binding;

public final class ComponentBuilder {
  com.cyrizo.fsmemo.ZooActivityComponent appComponent;

  EditFragment editorComponent;

  ComponentBuilder(byte unused) {
    this();
  }

  private ComponentBuilder() {}
}
