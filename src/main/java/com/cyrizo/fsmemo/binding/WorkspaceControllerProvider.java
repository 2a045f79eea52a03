/*
 * Dagger factory that returns viewModel() from the ViewComponent in a ComponentHolder, throwing
 * NullPointerException when that call yields null.
 */
package com.cyrizo.fsmemo.binding;

class WorkspaceControllerProvider implements dagger.internal.Factory {
  private final ViewComponent viewComponent;

  final EditorComponentImpl editorComponentImpl;

  final ComponentHolder componentHolder;

  /**
   * The holder's component is copied once, here, so it must be set before EditorComponentImpl
   * builds this provider.
   */
  WorkspaceControllerProvider(
      EditorComponentImpl editorComponentImpl, ComponentHolder componentHolder) {
    this.editorComponentImpl = editorComponentImpl;
    this.componentHolder = componentHolder;
    this.viewComponent = componentHolder.component;
  }

  @Override
  public final Object get() {
    return dagger.internal.Preconditions.checkNotNull(
        viewComponent.viewModel(), "Cannot return null from a non-@Nullable component method");
  }
}
