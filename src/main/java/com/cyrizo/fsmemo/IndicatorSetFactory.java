/*
 * Maps an intro page index to the set of image keys to load for that page. Most pages get only the
 * intro image key, and page 3 also gets the fallback key.
 */
package com.cyrizo.fsmemo;

import android.content.Context;

import com.cyrizo.fsmemo.app.ImageRequestKey;
import com.google.common.collect.ImmutableSet;
import lombok.AllArgsConstructor;

@AllArgsConstructor
final class IndicatorSetFactory implements java8.util.function.IntFunction {
  private Context context;

  @Override public final Object apply(int index) {
    IntroPageFragment introPageFragment = new IntroPageFragment();
    introPageFragment = (IntroPageFragment) introPageFragment.setData(Integer.valueOf(index));
    int page = introPageFragment.data.intValue();
    // The URI is built from the context alone, so every page shares this lead key.
    ImageRequestKey lead = ImageRequestKey.of(IntroPageFragment.buildIntroGetUri(context));
    // Page argument 3 also carries the fallback key.
    return page != 3 ? ImmutableSet.of(lead) : ImmutableSet.of(lead, ImageRequestKey.of(IntroPageFragment.buildIntroGetFallbackUri(context)));
  }
}
