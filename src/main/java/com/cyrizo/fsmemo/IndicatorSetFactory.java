package com.cyrizo.fsmemo;

import android.content.Context;

import com.cyrizo.fsmemo.app.ImageRequestKey;
import com.google.b.d.lh;

final class IndicatorSetFactory implements c.b.b.au {
  private Context context;

  @Override public final Object a(int index) {
    IntroPageFragment introPageFragment = new IntroPageFragment();
    introPageFragment = (IntroPageFragment) introPageFragment.withArgument(Integer.valueOf(index));
    // The index is read back from the fragment's argument.
    int page = introPageFragment.argument.intValue();
    // The lead key is the same for every page, and any fallback key comes after it.
    ImageRequestKey lead = ImageRequestKey.of(IntroPageFragment.buildIntroGetUri(context));
    // Page argument 3 also carries the fallback key.
    return page != 3 ? lh.d(lead) : lh.b(lead, ImageRequestKey.of(IntroPageFragment.buildIntroGetFallbackUri(context)));
  }
}
