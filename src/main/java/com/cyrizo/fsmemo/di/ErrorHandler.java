/*
 * RxJava error action that casts each received value to Throwable and logs it through the
 * ErrorLogger; TutorialFragmentMembersInjector passes it as the error side of the locale
 * subscription.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.functions.Action1;

final class ErrorHandler implements Action1 {
  private final ErrorLogger errorReporter;

  private ErrorHandler(ErrorLogger errorReporter) {
    this.errorReporter = errorReporter;
  }

  public static Action1 create(ErrorLogger errorReporter) {
    return new ErrorHandler(errorReporter);
  }

  @Override
  public void call(Object value) {
    errorReporter.log((Throwable) value);
  }
}
