/*
 * Single transformer that wraps a Single so that subscribing calls the presenter's showLoading and
 * unsubscribing calls hideLoading. It works like LoadingPresenter's loadingSingle, but the view,
 * counter and subscription holder it was created with are kept as fields.
 */
package com.cyrizo.fsmemo;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import rx.Single;

final class LoadingSingleFunc implements rx.Single.Transformer {

  private final LoadingPresenter presenter;

  private final View view;

  private final AtomicInteger counter;

  private final AtomicReference subscription;

  private LoadingSingleFunc(LoadingPresenter presenter, View view, AtomicInteger counter, AtomicReference subscription) {
    this.presenter = presenter;
    this.view = view;
    this.counter = counter;
    this.subscription = subscription;
  }

  @Override
  public final Object call(Object single) {
    return ((Single) single).doOnSubscribe(() -> presenter.showLoading(view, counter, subscription)).doOnUnsubscribe(() -> presenter.hideLoading(view, counter, subscription));
  }

  public static rx.Single.Transformer create(LoadingPresenter presenter, View view, AtomicInteger counter, AtomicReference subscription) {
    return new LoadingSingleFunc(presenter, view, counter, subscription);
  }
}
