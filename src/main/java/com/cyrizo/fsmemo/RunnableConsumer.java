/*
 * A shared, stateless consumer that runs each Runnable passed to it. A null Runnable throws
 * NullPointerException.
 */
package com.cyrizo.fsmemo;

public final class RunnableConsumer implements java8.util.function.Consumer<Runnable> {
  private RunnableConsumer() {}

  public static java8.util.function.Consumer<Runnable> get() {
    return INSTANCE;
  }

  private final static RunnableConsumer INSTANCE = new RunnableConsumer();
  @Override public final void accept(Runnable o) {
    o.run();
  }
}
