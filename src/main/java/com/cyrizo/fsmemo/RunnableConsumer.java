package com.cyrizo.fsmemo;

public final class RunnableConsumer implements c.b.b.q<Runnable> {
  private RunnableConsumer() {}

  public static c.b.b.q<Runnable> get() {
    return INSTANCE;
  }

  private final static RunnableConsumer INSTANCE = new RunnableConsumer();
  /**
   * Runs on the calling thread; a null runnable throws NullPointerException.
   */
  @Override public final void a(Runnable o) {
    o.run();
  }
}
