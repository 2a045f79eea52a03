package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.context.FuncStore;

import java.util.Map;

/**
 * Mapper taking an entry of a flag and its value and creating a cell of the flag,
 * its state observable and the value.
 *
 */
final class EntryMapper2 implements com.google.common.base.Function {

  private final FuncStore   state;
  private EntryMapper2(FuncStore state)
  {
    this.state = state;
  }

  @Override
  public final Object apply(Object o) {
    // Input must be a Map.Entry keyed by EditEvent; the captured state supplies the flag's
    // observable.
    return WorkspaceController.toCell(state, (Map.Entry) o);
  }

  public static com.google.common.base.Function create(FuncStore state)
  {
    return new EntryMapper2(state);
  }
}
