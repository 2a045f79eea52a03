package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.LocaleManager;
import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Applies each emitted LocaleManager to the captured SimpleDraweeView.
 */
final class ImageDataAction implements rx.d.c_2 {
  private final SimpleDraweeView configuration;

  private ImageDataAction(final SimpleDraweeView configuration) {
    this.configuration = configuration;
  }

  public static rx.d.c_2 create(final SimpleDraweeView configuration) {
    return new ImageDataAction(configuration);
  }

  @Override
  @LambdaForm$Hidden
  public final void a(final Object p1) {
    // Any other item type throws ClassCastException here.
    EditFragment.access$1800(this.configuration, (LocaleManager) p1);
  }
}
