package com.cyrizo.fsmemo.binding;

import android.net.Uri;

import com.cyrizo.fsmemo.LocaleManager;
import com.facebook.drawee.view.SimpleDraweeView;

import rx.functions.Action1;

final class DraweeImageAction implements Action1 {
    private final SimpleDraweeView view;
    private DraweeImageAction(final SimpleDraweeView view) {
        this.view = view;
    }

    public static Action1 create(final SimpleDraweeView view) {
        return new DraweeImageAction(view);
    }

    @Override
    public final void call(final Object obj) {
        // Only the language code is compared, so every region of "de" gets the first image and all
        // other languages get the default.
        switch (((LocaleManager) obj).getLocale().getLanguage())
        {
            case "de":
                this.view.setImageURI(Uri.parse("res:///2130837835"));
                break;

            default:
                this.view.setImageURI(Uri.parse("res:///2130837834"));
                break;
        }
    }
}
