/*
 * Runnable that, when run, makes the TutorialFragment's WebView evaluate the page function
 * selectLang with the 'deu' tag; LocaleResultHandler posts it to that WebView.
 */
package com.cyrizo.fsmemo.di;

final class ApplyLanguageTaskDeu implements Runnable {
  private final TutorialFragment fragment;

  private ApplyLanguageTaskDeu(TutorialFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(TutorialFragment fragment) {
    return new ApplyLanguageTaskDeu(fragment);
  }

  @Override
  public void run() {
    fragment.webView.loadUrl("javascript:selectLang('deu');");
  }
}
