/*
 * Rx callback that hands each emitted receipt entry to processPurchase as a new purchase, with
 * isNew set to true.
 */
package com.cyrizo.fsmemo.billing;

import java.util.Map;

public final class PurchaseResultAction implements rx.functions.Action1 {
  private final PurchaseProcessor processor;

  private PurchaseResultAction(PurchaseProcessor processor) {
    this.processor = processor;
  }

  public static rx.functions.Action1 create(PurchaseProcessor processor) {
    return new PurchaseResultAction(processor);
  }

  @Override
  public final void call(Object __) {
    // The item must be a Map.Entry, or the cast throws ClassCastException.
    processor.processPurchase(true, (Map.Entry) __);
  }
}
