package com.cyrizo.fsmemo.popup;

import android.net.Uri;

import com.cyrizo.fsmemo.LocaleManager;
import com.facebook.drawee.view.SimpleDraweeView;

import rx.functions.Action1;

final class FbImageAction implements Action1<LocaleManager> {
  private final SimpleDraweeView title;
  private final SimpleDraweeView button;
  private final SimpleDraweeView animal;

  private FbImageAction(SimpleDraweeView title, SimpleDraweeView button, SimpleDraweeView animal) {
    this.title = title;
    this.button = button;
    this.animal = animal;
  }


  public static Action1<LocaleManager> create(SimpleDraweeView title, SimpleDraweeView button, SimpleDraweeView animal) {
    return new FbImageAction(title, button, animal);
  }

  @Override
  public final void call(LocaleManager localeManager) {
    // Only the language part of the Locale is compared. Regional variants share a branch: both
    // zh-TW and zh-CN give "zh" and take the Chinese set.
    switch(localeManager.getLocale().getLanguage()) {

      case "ko":
        title.setImageURI(Uri.parse("res:///2130837718"));
        button.setImageURI(Uri.parse("res:///2130837599"));
        animal.setImageURI(Uri.parse("res:///2130837714"));
        break;
      case "ja":
        title.setImageURI(Uri.parse("res:///2130837717"));
        button.setImageURI(Uri.parse("res:///2130837598"));
        animal.setImageURI(Uri.parse("res:///2130837713"));
        break;
      case "zh":
        title.setImageURI(Uri.parse("res:///2130837719"));
        button.setImageURI(Uri.parse("res:///2130837600"));
        animal.setImageURI(Uri.parse("res:///2130837715"));
        break;
      // Any other language code, such as en or fr, uses this default set.
      default:
        title.setImageURI(Uri.parse("res:///2130837716"));
        button.setImageURI(Uri.parse("res:///2130837597"));
        animal.setImageURI(Uri.parse("res:///2130837712"));
        break;
    }

  }
}
