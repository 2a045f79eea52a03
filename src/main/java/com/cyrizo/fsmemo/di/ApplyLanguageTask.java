/*
 * Runnable that, when run, makes the TutorialFragment's WebView evaluate the page function
 * selectLang with the 'eng' tag; LocaleResultHandler posts it to that WebView.
 */
package com.cyrizo.fsmemo.di;

final class ApplyLanguageTask implements Runnable {
  private final TutorialFragment fragment;

  private ApplyLanguageTask(TutorialFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(TutorialFragment fragment) {
    return new ApplyLanguageTask(fragment);
  }

  @Override
  public void run() {
    fragment.webView.loadUrl("javascript:selectLang('eng');");
  }
}
