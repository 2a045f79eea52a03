/*
 * Rx callback that passes each emitted stroke collection, together with the shared buffer and
 * target holders, to ZoomedEditorView.replaceItems.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.util.MutableOptional;

import rx.functions.Action1;

final class StrokeBatchAction implements Action1 {
  private final MutableOptional buffer;
  private final MutableOptional target;

  private StrokeBatchAction(MutableOptional buffer, MutableOptional target) {
    this.buffer = buffer;
    this.target = target;
  }

  public static Action1 create(
      MutableOptional buffer, MutableOptional target) {
    return new StrokeBatchAction(buffer, target);
  }

  @Override
  public void call(Object strokes) {
    // Cast to raw Iterable; an emission that is not iterable throws ClassCastException.
    ZoomedEditorView.replaceItems(buffer, target, (Iterable) strokes);
  }
}
