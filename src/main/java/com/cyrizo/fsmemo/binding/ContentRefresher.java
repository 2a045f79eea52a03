package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;

/**
 * Consumer for view refresh.
 *
 */
final class ContentRefresher implements c.b.b.q {

  private final CanvasOverlayView view;

  private ContentRefresher(CanvasOverlayView view) {
    this.view = view;
  }

  public static c.b.b.q create(CanvasOverlayView view) {

    return new ContentRefresher(view);
  }

  @Override
  public final void a(Object o) {
    // The emitted value is ignored; each emission only refreshes the captured view.
    ZoomedEditorView.refreshContent(view);
  }

}
