package com.cyrizo.fsmemo.billing;

import java.util.Map;

public final class PurchaseResultAction implements rx.d.c_2 {
  private final PurchaseProcessor processor;

  private PurchaseResultAction(PurchaseProcessor processor) {
    this.processor = processor;
  }

  public static rx.d.c_2 create(PurchaseProcessor processor) {
    return new PurchaseResultAction(processor);
  }

  @Override
  public final void a(Object __) {
    processor.processPurchase(true, (Map.Entry) __);
  }
}
