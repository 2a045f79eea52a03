package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;

import java.util.Map;

final class MapConsumer implements rx.functions.Action1 {

  private final WorkspacePresenter presenter;
  private final CanvasOverlayView view;

  private MapConsumer(WorkspacePresenter presenter, CanvasOverlayView view) {
    this.presenter = presenter;
    this.view = view;
  }

  public static rx.functions.Action1 create(WorkspacePresenter presenter,
          CanvasOverlayView view) {

    return new MapConsumer(presenter, view);
  }

  @Override
  public final void call(Object o) {
    // Each emission must be a Map; it goes to updateLayers together with the view captured at
    // creation.
    WorkspacePresenter.updateLayers(presenter, view, (Map) o);
  }

}
