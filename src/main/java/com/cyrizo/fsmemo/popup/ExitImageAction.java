/*
 * Gives the exit popup artwork that matches the current language: each LocaleManager received
 * selects a matching pair of drawables for the background and cancel views.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.ext.util.app.Views;
import com.facebook.drawee.view.SimpleDraweeView;

import rx.functions.Action1;

/**
 * Sets the exit popup's background and cancel images for each locale the subject emits.
 */
final class ExitImageAction implements Action1<LocaleManager> {
  /**
   * Both views are fixed at creation and are updated together on every call, so they always show
   * the same language.
   */
  private final SimpleDraweeView background;
  private final SimpleDraweeView cancel;

  private ExitImageAction(SimpleDraweeView background, SimpleDraweeView cancel) {
    this.background = background;
    this.cancel = cancel;
  }

  /**
   * Returns the Action1 interface, so a caller can subscribe it to a locale stream without
   * depending on this class.
   */
  public static Action1<LocaleManager> create(SimpleDraweeView background, SimpleDraweeView cancel) {
    return new ExitImageAction(background, cancel);
  }

  @Override
  public final void call(LocaleManager localeManager) {
    // Only the bare language code is compared, so every region of a language, such as zh in any
    // country, gets the same images.
    switch (localeManager.getLocale().getLanguage()) {
      case "ko":
        Views.setResourceImage(background, R.drawable.exit_bg_ko);
        Views.setResourceImage(cancel, R.drawable.exit_cancel_ko);
        break;
      case "ja":
        Views.setResourceImage(background, R.drawable.exit_bg_ja);
        Views.setResourceImage(cancel, R.drawable.exit_cancel_ja);
        break;
      case "zh":
        Views.setResourceImage(background, R.drawable.exit_bg_zh);
        Views.setResourceImage(cancel, R.drawable.exit_cancel_zh);
        break;
      // Any language without its own drawables, including English, falls back to the unsuffixed
      // default pair.
      default:
        Views.setResourceImage(background, R.drawable.exit_bg);
        Views.setResourceImage(cancel, R.drawable.exit_cancel);
        break;
    }
  }
}
