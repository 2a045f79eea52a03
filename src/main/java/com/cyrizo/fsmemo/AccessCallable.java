package com.cyrizo.fsmemo;

import java.util.concurrent.Callable;
import com.cyrizo.fsmemo.common.DialogHelper;
import com.cyrizo.fsmemo.app.LocalizedResources;

/**
 * Defers SplashActivity.showExitConfirmation(source, context) until call(), so it runs on whichever thread
 * invokes the Callable, and its result is returned.
 */
final class AccessCallable implements Callable {
  private final DialogHelper source;
  private final LocalizedResources context;

  private AccessCallable(DialogHelper source, LocalizedResources context) {
    this.source = source;
    this.context = context;
  }

  public static Callable create(DialogHelper source, LocalizedResources context) {
    return new AccessCallable(source, context);
  }

  @Override
  public final Object call() {
    return SplashActivity.showExitConfirmation(source, context);
  }
}
