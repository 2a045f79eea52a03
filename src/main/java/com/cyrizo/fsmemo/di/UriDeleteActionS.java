/*
 * java8.util Consumer that calls shareWithChooser on the captured ImageSharer with each accepted
 * Uri.
 */
package com.cyrizo.fsmemo.di;

import android.net.Uri;

import com.cyrizo.fsmemo.app.ImageSharer;

import java8.util.function.Consumer;

final class UriDeleteActionS implements Consumer {
  private final ImageSharer context;

  private UriDeleteActionS(ImageSharer context) {
    this.context = context;
  }

  public static Consumer create(ImageSharer context) {
    return new UriDeleteActionS(context);
  }

  @Override
  public final void accept(Object value) {
    // This serves code that takes a java8.util Consumer rather than an rx Action1; a non-Uri value
    // fails the cast.
    this.context.shareWithChooser((Uri) value);
  }
}
