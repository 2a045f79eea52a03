package com.cyrizo.fsmemo.metadata.mount;

import android.net.Uri;

import java8.util.function.Consumer;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Map;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

/**
 * Runs after EntryAction has set the layout params. The entry's key must be a Double.
 */
@AllArgsConstructor(access = AccessLevel.PRIVATE)
final class MountTask implements Runnable {

  public static Runnable create(SimpleDraweeView view, Map.Entry entry, Uri uri, Consumer callback) {
    return new MountTask(view, entry, uri, callback);
  }

  private final SimpleDraweeView view;

  private final Map.Entry entry;

  private final Uri uri;

  private final Consumer callback;

  // Requests the image resized by the entry's source scale.
  @Override
  public void run() {
    // Layout is requested before the image so the request reads the updated params.
    view.requestLayout();
    view.setController(MountableImage.buildScaledController(
        ((Double) entry.getKey()).doubleValue(), uri, view, callback));
  }

}
