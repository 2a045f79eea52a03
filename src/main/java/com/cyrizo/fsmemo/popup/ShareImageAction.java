package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.LocaleManager;
import com.facebook.drawee.view.SimpleDraweeView;

import rx.functions.Action1;

/**
 * Locale observer that passes both image views to BuyCoinsDialog.setLanguageImages, so they are
 * refreshed each time a LocaleManager is emitted.
 */
final class ShareImageAction implements Action1<LocaleManager> {
  private final BuyCoinsDialog screen;
  private final SimpleDraweeView first;
  private final SimpleDraweeView second;

  private ShareImageAction(BuyCoinsDialog screen, SimpleDraweeView first, SimpleDraweeView second) {
    this.screen = screen;
    this.first = first;
    this.second = second;
  }

  public static Action1<LocaleManager> create(BuyCoinsDialog screen, SimpleDraweeView first, SimpleDraweeView second) {
    return new ShareImageAction(screen, first, second);

  }

  @Override
  public final void call(LocaleManager localeManager) {
    BuyCoinsDialog.setLanguageImages(screen, first, second, localeManager);
  }
}
