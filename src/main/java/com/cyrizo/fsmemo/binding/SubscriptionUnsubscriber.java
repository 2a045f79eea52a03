/*
 * Shared stateless consumer that casts its input to rx.Subscription and unsubscribes it;
 * WorkspaceController.createLoadingEntry attaches it to each loading entry's subscription holder.
 */
package com.cyrizo.fsmemo.binding;

/**
 * Singleton unsubscriber for relay subscriptions.
 *
 */
final class SubscriptionUnsubscriber implements java8.util.function.Consumer {

  private static final SubscriptionUnsubscriber INSTANCE = new SubscriptionUnsubscriber();

  private SubscriptionUnsubscriber() {}

  public static java8.util.function.Consumer instance() {
    return INSTANCE;
  }

  @Override
  public final void accept(Object o) {
    ((rx.Subscription) o).unsubscribe();
  }

}
