package com.cyrizo.fsmemo.binding;

/**
 * Singleton unsubscriber for relay subscriptions.
 *
 */
final class SubscriptionUnsubscriber implements c.b.b.q {

  /**
   * Stateless, so one shared instance is attached to every relay entry.
   */
  private static final SubscriptionUnsubscriber INSTANCE = new SubscriptionUnsubscriber();

  private SubscriptionUnsubscriber() {}

  public static c.b.b.q instance() {
    return INSTANCE;
  }

  @Override
  public final void a(Object o) {
    ((rx.fg) o).e_();
  }

}
