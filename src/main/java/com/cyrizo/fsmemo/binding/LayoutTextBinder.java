/*
 * Consumer that casts each received value to a String and calls
 * WorkspacePresenter.replaceResemblance with it, the FrameLayout and the ResourceProvider captured
 * at creation; non-String input throws ClassCastException.
 */
package com.cyrizo.fsmemo.binding;

import android.widget.FrameLayout;

import com.cyrizo.fsmemo.ext.drawing.ResourceProvider;

final class LayoutTextBinder implements java8.util.function.Consumer {

  private final FrameLayout layout;
  private final ResourceProvider presenter;

  private LayoutTextBinder(FrameLayout layout, ResourceProvider presenter) {
    this.layout = layout;
    this.presenter = presenter;
  }

  public static java8.util.function.Consumer create(FrameLayout layout, ResourceProvider presenter) {
    return new LayoutTextBinder(layout, presenter);
  }

  @Override
  public final void accept(Object o) {
    WorkspacePresenter.replaceResemblance(layout, presenter, (String) o);
  }

}
