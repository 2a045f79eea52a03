package com.cyrizo.fsmemo.binding;

class SoftInputControllerProvider implements b.a.e_2 {
  private final ViewComponent viewComponent;

  final EditorComponentImpl editorComponentImpl;

  final ComponentHolder componentHolder;

  SoftInputControllerProvider(EditorComponentImpl editorComponentImpl, ComponentHolder componentHolder) {
    this.editorComponentImpl = editorComponentImpl;
    this.componentHolder = componentHolder;
    // Read once; ComponentHolder.component must be set before EditorComponentImpl is built.
    this.viewComponent = componentHolder.component;
  }

  @Override
  public final Object a() {
    // Asks navigator() on each call; nothing is cached here.
    return b.a.m.a(
        viewComponent.navigator(), "Cannot return null from a non-@Nullable component method");
  }
}
