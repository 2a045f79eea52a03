/*
 * Rx Func1 that maps each Uri to the result of MemoViewFragment.saveToGallery, which also receives
 * the captured ImageSharer and ErrorLogger.
 */
package com.cyrizo.fsmemo.di;

import android.net.Uri;

import com.cyrizo.fsmemo.app.ImageSharer;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.functions.Func1;

final class UriMapperWithReporter implements Func1 {
  private final ImageSharer context;

  private final ErrorLogger reporter;

  private UriMapperWithReporter(ImageSharer context, ErrorLogger reporter) {
    this.context = context;
    this.reporter = reporter;
  }

  public static Func1 create(ImageSharer context, ErrorLogger reporter) {
    return new UriMapperWithReporter(context, reporter);
  }

  @Override
  public final Object call(Object value) {
    // The argument order is context, then reporter, then the Uri from the stream; the cast throws
    // ClassCastException for any non-Uri value.
    return MemoViewFragment.saveToGallery(this.context, this.reporter, (Uri) value);
  }
}
