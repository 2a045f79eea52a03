/*
 * Rx Action1 that calls shareWithChooser on the captured ImageSharer for each emitted Uri.
 */
package com.cyrizo.fsmemo.di;

import android.net.Uri;

import com.cyrizo.fsmemo.app.ImageSharer;

import rx.functions.Action1;

final class UriDeleteAction implements Action1 {
  private final ImageSharer context;

  private UriDeleteAction(ImageSharer context) {
    this.context = context;
  }

  public static Action1 create(ImageSharer context) {
    return new UriDeleteAction(context);
  }

  @Override
  public final void call(Object value) {
    // This has the same body as UriDeleteActionS but fits where an rx Action1 is required; a
    // non-Uri value fails the cast.
    this.context.shareWithChooser((Uri) value);
  }
}
