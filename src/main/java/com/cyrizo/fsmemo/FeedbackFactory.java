/*
 * Creates a new FeedbackIntentFactory on every get and runs the supplied members injector on it
 * before returning it.
 */
package com.cyrizo.fsmemo;

public final class FeedbackFactory implements dagger.internal.Factory<FeedbackIntentFactory> {
  private final dagger.MembersInjector<FeedbackIntentFactory> provider;

  @Override
  public final FeedbackIntentFactory get() {
    // The instance must be injected before it is used, because versionCode reads context, which is
    // unset until then.
    return (FeedbackIntentFactory) dagger.internal.MembersInjectors.injectMembers(provider, new FeedbackIntentFactory());
  }

  private FeedbackFactory(dagger.MembersInjector<FeedbackIntentFactory> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static dagger.internal.Factory<FeedbackIntentFactory> create(dagger.MembersInjector<FeedbackIntentFactory> provider) {    
    return new FeedbackFactory(provider);
  }
}
