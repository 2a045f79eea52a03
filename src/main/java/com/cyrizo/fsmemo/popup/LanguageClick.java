/*
 * Click handler that closes the language popup or commits the pending choice. It reads the
 * screen's currentIndex and previousIndex when the tap happens, not when the handler is made. It
 * therefore sees the latest selection made by selectLanguage.
 */
package com.cyrizo.fsmemo.popup;

import android.view.View;

import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.LocaleManager;

import java.util.List;

import rx.subjects.BehaviorSubject;

final class LanguageClick implements View.OnClickListener {
  private final LanguageScreen screen;
  private final boolean immediate;
  private final List languages;
  private final LocaleManager localeManager;
  private final OverlayManager host;
  private final BehaviorSubject subject;

  private LanguageClick(LanguageScreen screen, boolean immediate, List languages, LocaleManager localeManager, OverlayManager host, BehaviorSubject subject) {
    this.screen = screen;
    this.immediate = immediate;
    this.languages = languages;
    this.localeManager = localeManager;
    this.host = host;
    this.subject = subject;
  }

  public static View.OnClickListener create(LanguageScreen screen,
      boolean immediate, List languages, LocaleManager localeManager,
      OverlayManager host, BehaviorSubject subject) {
    return new LanguageClick(screen, immediate, languages, localeManager, host, subject);
  }

  @Override
  public final void onClick(View view) {
    // In immediate mode, selectLanguage already applied the locale on each row tap, so the popup
    // only hides. Otherwise applyLanguage compares currentIndex with previousIndex. When they
    // differ, it sets the locale, hides the screen, emits and returns true, so hideFragment here
    // runs only when they are equal. Example: currentIndex 2 and previousIndex 0 switch to the
    // third locale; 1 and 1 just hide.
    if (immediate || !screen.applyLanguage(screen.currentIndex, screen.previousIndex, languages, localeManager, host, subject)) {
      host.hideFragment(screen);
    }
  }
}
