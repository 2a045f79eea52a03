/*
 * A shared, stateless function that creates an IntroPageFragment holding the given index.
 * IntroFragment's adapter uses it to build each page.
 */
package com.cyrizo.fsmemo;

final class IntroPageFactory implements java8.util.function.IntFunction {
  private IntroPageFactory() {}

  public static java8.util.function.IntFunction get() {
    return INSTANCE;
  }

  private final static IntroPageFactory INSTANCE = new IntroPageFactory();
  @Override public final Object apply(int index) {
    IntroPageFragment introPageFragment = new IntroPageFragment();
    return introPageFragment.setData(Integer.valueOf(index));
  }
}
