/*
 * Applies the updated layout params and starts the image load in one step: requestLayout makes the
 * new size take effect, then buildController reads that size to choose the decode size.
 */
package com.cyrizo.fsmemo.metadata.mount;

import android.net.Uri;

import java8.util.function.Consumer;

import com.facebook.drawee.view.SimpleDraweeView;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
final class PostMountRunnable implements Runnable {

  public static Runnable create(SimpleDraweeView view, Uri uri, Consumer callback) {
    return new PostMountRunnable(view, uri, callback);
  }

  private final SimpleDraweeView view;

  private final Uri uri;

  private final Consumer callback;

  @Override
  public void run() {
    view.requestLayout();
    view.setController(MountableImage.buildController(uri, view, callback));
  }

}
