package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;

import java.util.Map;

final class MapConsumer implements rx.d.c_2 {

  private final WorkspacePresenter presenter;
  private final CanvasOverlayView view;

  private MapConsumer(WorkspacePresenter presenter, CanvasOverlayView view) {
    this.presenter = presenter;
    this.view = view;
  }

  public static rx.d.c_2 create(WorkspacePresenter presenter,
          CanvasOverlayView view) {

    return new MapConsumer(presenter, view);
  }

  @Override
  public final void a(Object o) {
    // Each emission must be a Map; it goes to applyPreviews together with the view captured at
    // creation.
    WorkspacePresenter.applyPreviews(presenter, view, (Map) o);
  }

}
