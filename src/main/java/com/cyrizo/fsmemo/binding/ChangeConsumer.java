package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.util.Cell;

/**
 * Binds the state observable of a flag cell to its loading relay.
 *
 */
final class ChangeConsumer implements java8.util.function.Consumer {

  private final WorkspaceController presenter;

  private ChangeConsumer(WorkspaceController presenter) {
    this.presenter = presenter;
  }

  public static java8.util.function.Consumer create(WorkspaceController presenter) {

    return new ChangeConsumer(presenter);
  }

  @Override
  public final void accept(Object o) {
    // The cell's third element must be a Map.Entry whose key is the relay, the shape toCell
    // produces.
    WorkspaceController.bindRelay(presenter, (Cell) o);
  }


}
