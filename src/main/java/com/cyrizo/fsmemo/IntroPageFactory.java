package com.cyrizo.fsmemo;

final class IntroPageFactory implements c.b.b.au {
  private IntroPageFactory() {}

  public static c.b.b.au get() {
    return INSTANCE;
  }

  private final static IntroPageFactory INSTANCE = new IntroPageFactory();
  /**
   * Stateless. Each call makes a new page fragment carrying the index as its argument.
   */
  @Override public final Object a(int index) {
    IntroPageFragment introPageFragment = new IntroPageFragment();
    return introPageFragment.withArgument(Integer.valueOf(index));
  }
}
