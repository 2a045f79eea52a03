package com.cyrizo.fsmemo.binding;

import android.widget.FrameLayout;

import com.cyrizo.fsmemo.ext.drawing.ResourceProvider;

final class LayoutTextBinder implements c.b.b.q {

  private final FrameLayout layout;
  private final ResourceProvider presenter;

  private LayoutTextBinder(FrameLayout layout, ResourceProvider presenter) {
    this.layout = layout;
    this.presenter = presenter;
  }

  public static c.b.b.q create(FrameLayout layout, ResourceProvider presenter) {
    return new LayoutTextBinder(layout, presenter);
  }

  @Override
  public final void a(Object o) {
    // Every received value must be a String; it is bound using the layout and provider captured at
    // creation.
    WorkspacePresenter.bindLayoutText(layout, presenter, (String) o);
  }

}
