/*
 * A back handler that captures the workspace controller, two atomic flags, a lifecycle, a Single,
 * the back stack and an error logger, and defers each back press to EditFragment.handleBack with
 * all of them. The captured objects are held by reference, so state changed elsewhere is seen at
 * the moment of the press.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.core.BackHandler;
import com.cyrizo.fsmemo.core.FragmentBackStack;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.Single;

final class LoadCondition implements BackHandler {
  private final WorkspaceController viewModel;
  /**
   * The error and loading flags are the caller's own AtomicBoolean objects, not copies. Values set
   * by other code between presses are therefore visible here.
   */
  private final AtomicBoolean error;
  private final AtomicBoolean loading;
  private final Lifecycle ready;
  /**
   * This class never subscribes to the Single. It only carries the Single along to
   * EditFragment.handleBack.
   */
  private final Single source;
  private final FragmentBackStack presenter;
  private final ErrorLogger logger;

  private LoadCondition(final WorkspaceController viewModel, final AtomicBoolean error, final AtomicBoolean loading, final Lifecycle ready, final Single source, final FragmentBackStack presenter, final ErrorLogger logger) {
    this.viewModel = viewModel;
    this.error = error;
    this.loading = loading;
    this.ready = ready;
    this.source = source;
    this.presenter = presenter;
    this.logger = logger;
  }

  public static BackHandler create(final WorkspaceController viewModel, final AtomicBoolean error, final AtomicBoolean loading, final Lifecycle ready, final Single source, final FragmentBackStack presenter, final ErrorLogger logger) {
    return new LoadCondition(viewModel, error, loading, ready, source, presenter, logger);
  }

  @Override
  public final boolean handleBack() {
    // The source Single, back stack and logger reach EditFragment.handleBack unchanged. Its
    // result is returned as the back-handling decision.
    return EditFragment.handleBack(this.viewModel, this.error, this.loading, this.ready, this.source, this.presenter, this.logger);
  }
}
