package com.cyrizo.fsmemo.di;

import android.net.Uri;

import com.cyrizo.fsmemo.app.ImageSharer;

import c.b.b.q;

/**
 * Does what UriDeleteAction does, but for the q interface: each Uri goes to shareWithChooser.
 */
final class UriDeleteActionS implements q {
  private final ImageSharer context;

  private UriDeleteActionS(ImageSharer context) {
    this.context = context;
  }

  public static q create(ImageSharer context) {
    return new UriDeleteActionS(context);
  }

  @Override
  public final void a(Object value) {
    this.context.shareWithChooser((Uri) value);
  }
}
