package com.cyrizo.fsmemo;

public final class FeedbackFactory implements b.a.e_2<FeedbackIntentFactory> {
  private final b.e_2<FeedbackIntentFactory> provider;

  @Override
  public final FeedbackIntentFactory get() {
    // Each call builds a new FeedbackIntentFactory and hands it with the members injector to
    // b.a.k.a. Nothing is cached.
    return (FeedbackIntentFactory) b.a.k.a(provider, new FeedbackIntentFactory());
  }

  private FeedbackFactory(b.e_2<FeedbackIntentFactory> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static b.a.e_2<FeedbackIntentFactory> create(b.e_2<FeedbackIntentFactory> provider) {    
    return new FeedbackFactory(provider);
  }
}
