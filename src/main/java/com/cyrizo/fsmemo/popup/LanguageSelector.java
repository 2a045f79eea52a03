package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.core.BackHandler;

import java.util.List;

import rx.subjects.BehaviorSubject;

/**
 * Back handler for the language screen. It always reports the back press as handled.
 */
final class LanguageSelector implements BackHandler {
  private final LanguageScreen screen;
  private final boolean immediate;
  private final List languages;
  private final LocaleManager localeManager;
  private final OverlayManager host;
  private final BehaviorSubject subject;

  private LanguageSelector(LanguageScreen screen, boolean immediate, List languages, LocaleManager localeManager, OverlayManager host, BehaviorSubject subject) {
    this.screen = screen;
    this.immediate = immediate;
    this.languages = languages;
    this.localeManager = localeManager;
    this.host = host;
    this.subject = subject;
  }

  public static BackHandler create(LanguageScreen screen,
      boolean immediate, List languages, LocaleManager localeManager,
      OverlayManager host, BehaviorSubject subject) {
    return new LanguageSelector(screen, immediate, languages, localeManager, host, subject);
  }
  @Override
  public final boolean handleBack() {
    if (immediate) {
      // The arguments are swapped compared with LanguageClick: previousIndex is applied against
      // currentIndex, so a moved selection returns to the earlier locale. The screen is hidden
      // here when nothing changed or the earlier locale has no entry in the list.
      if (screen.previousIndex < 0
          || !screen.applyLanguage(screen.previousIndex, screen.currentIndex, languages, localeManager, host, subject)) {
        host.hideFragment(screen);
      }
    } else {
      host.hideFragment(screen);
    }
    return true;
  }
}
