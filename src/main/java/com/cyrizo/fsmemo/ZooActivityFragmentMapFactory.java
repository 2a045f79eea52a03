/*
 * Dagger Factory supplying a map from string keys to an Either of a Runnable or a Fragment class.
 * Each get() asks the FeedbackIntentFactory, RateAppIntent and JoinUsIntent providers for a value,
 * in that order, and passes them to ZooActivity.buildPatternMap. Nothing is cached here, so every
 * call queries the providers again and returns whatever map buildPatternMap builds.
 */
package com.cyrizo.fsmemo;

import static dagger.internal.Preconditions.checkNotNull;

import android.support.v4.app.Fragment;

import com.cyrizo.fsmemo.ext.util.Either;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ZooActivityFragmentMapFactory
    implements Factory<Map<String, Either<Runnable, Class<? extends Fragment>>>> {
  private final ZooActivity activity;

  private final Provider<FeedbackIntentFactory> feedbackProvider;

  private final Provider<RateAppIntent> rateAppIntentProvider;

  private final Provider<JoinUsIntent> menuItemProvider;

  @Override
  public Map<String, Either<Runnable, Class<? extends Fragment>>> get() {
    // checkNotNull turns a null map from buildPatternMap into a NullPointerException with this
    // message, instead of handing null to the caller.
    return checkNotNull(ZooActivity.buildPatternMap(feedbackProvider.get(),
            rateAppIntentProvider.get(), menuItemProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private ZooActivityFragmentMapFactory(ZooActivity activity,
                                        Provider<FeedbackIntentFactory> feedbackProvider, Provider<RateAppIntent> rateAppIntentProvider, Provider<JoinUsIntent> menuItemProvider) {
    // These asserts run only when assertions are enabled. Without them, a null provider is stored
    // and fails later, on the first get().
    assert activity != null;
    this.activity = activity;
    assert feedbackProvider != null;
    this.feedbackProvider = feedbackProvider;
    assert rateAppIntentProvider != null;
    this.rateAppIntentProvider = rateAppIntentProvider;
    assert menuItemProvider != null;
    this.menuItemProvider = menuItemProvider;
  }

  public static Factory<Map<String, Either<Runnable, Class<? extends Fragment>>>> create(
      ZooActivity activity, Provider<FeedbackIntentFactory> feedbackProvider, Provider<RateAppIntent> rateAppIntentProvider, Provider<JoinUsIntent> menuItemProvider) {
    return new ZooActivityFragmentMapFactory(activity, feedbackProvider, rateAppIntentProvider, menuItemProvider);
  }
}
