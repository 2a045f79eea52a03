/*
 * An Rx callback that passes each emitted LocaleManager, together with the captured
 * SimpleDraweeView, to EditFragment.showLocalizedImage.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.LocaleManager;
import com.facebook.drawee.view.SimpleDraweeView;

final class ImageDataAction implements rx.functions.Action1 {
  private final SimpleDraweeView configuration;

  private ImageDataAction(final SimpleDraweeView configuration) {
    this.configuration = configuration;
  }

  public static rx.functions.Action1 create(final SimpleDraweeView configuration) {
    return new ImageDataAction(configuration);
  }

  @Override
  public final void call(final Object p1) {
    // The view is fixed at creation, so every emission updates the same view. An item that is not
    // a LocaleManager fails the cast.
    EditFragment.showLocalizedImage(this.configuration, (LocaleManager) p1);
  }
}
