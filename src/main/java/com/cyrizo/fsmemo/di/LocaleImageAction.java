/*
 * Runs on each value from the locale stream. It reads the locale's language and points the memo
 * view's eight action icons, plus the separate menu icon, at one of two image sets: one for "de",
 * and a default for every other language. Each branch also replaces the click listener on
 * whatsappShareImage, so that button's handler follows the latest locale. The fragment's view
 * fields must already have been filled by createView before the first value arrives.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.app.ImageSharer;
import com.facebook.drawee.view.SimpleDraweeView;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;

import android.net.Uri;

final class LocaleImageAction implements rx.functions.Action1 {
    @Override
    public final void call(Object value) {
        // The Action1 receives a raw Object, so a value that is not a LocaleManager fails here
        // with ClassCastException.
        LocaleManager localeManager = (LocaleManager) value;
        String language = localeManager.getLocale().getLanguage();
        // Only the language code is compared, so de_AT and de_CH both take the "de" branch. Any
        // other language, including an empty one, falls to default.
        switch (language) {
            case "de":
                fragment.gallerySaveButton.setImageURI(Uri.parse("res:///2130837878"));
                fragment.reminderImage.setImageURI(Uri.parse("res:///2130837807"));
                fragment.photoSaveImage.setImageURI(Uri.parse("res:///2130837809"));
                fragment.fbShareImage.setImageURI(Uri.parse("res:///2130837803"));
                fragment.othersShareImage.setImageURI(Uri.parse("res:///2130837811"));
                fragment.homeButton.setImageURI(Uri.parse("res:///2130837596"));
                fragment.whatsappShareImage.setImageURI(Uri.parse("res:///2130837815"));
                fragment.finishingEditImage.setImageURI(Uri.parse("res:///2130837723"));
                // menuIcon is not a field of the fragment, so it is passed into create separately.
                menuIcon.setImageURI(Uri.parse("res:///2130837835"));
                // setOnClickListener replaces any earlier listener, so after several locale
                // changes only the handler for the latest language remains attached.
                fragment.whatsappShareImage.setOnClickListener(ToolbarClickListener.create(lifecycle, resultSingle, imageSharer, errorLogger));
                break;
            default:
                fragment.gallerySaveButton.setImageURI(Uri.parse("res:///2130837877"));
                fragment.reminderImage.setImageURI(Uri.parse("res:///2130837806"));
                fragment.photoSaveImage.setImageURI(Uri.parse("res:///2130837808"));
                fragment.fbShareImage.setImageURI(Uri.parse("res:///2130837802"));
                fragment.othersShareImage.setImageURI(Uri.parse("res:///2130837810"));
                fragment.homeButton.setImageURI(Uri.parse("res:///2130837595"));
                fragment.whatsappShareImage.setImageURI(Uri.parse("res:///2130837814"));
                fragment.finishingEditImage.setImageURI(Uri.parse("res:///2130837722"));
                menuIcon.setImageURI(Uri.parse("res:///2130837834"));
                // The default branch attaches ActionClickListener instead of ToolbarClickListener.
                // Both get the same lifecycle, URI stream, sharer and logger.
                fragment.whatsappShareImage.setOnClickListener(ActionClickListener.create(lifecycle, resultSingle, imageSharer, errorLogger));
        }
    }

    /**
     * Used for its package-private SimpleDraweeView fields, which this action rewrites.
     */
    private final MemoViewFragment fragment;

    private final SimpleDraweeView menuIcon;

    private final Lifecycle lifecycle;

    private final rx.Observable resultSingle;

    private final ImageSharer imageSharer;

    private final ErrorLogger errorLogger;

    private LocaleImageAction(MemoViewFragment fragment, SimpleDraweeView menuIcon, Lifecycle lifecycle, rx.Observable resultSingle, ImageSharer imageSharer, ErrorLogger errorLogger) {
        this.fragment = fragment;
        this.menuIcon = menuIcon;
        this.lifecycle = lifecycle;
        this.resultSingle = resultSingle;
        this.imageSharer = imageSharer;
        this.errorLogger = errorLogger;
    }

    public static rx.functions.Action1 create(MemoViewFragment fragment, SimpleDraweeView menuIcon, Lifecycle lifecycle, rx.Observable resultSingle, ImageSharer imageSharer, ErrorLogger errorLogger) {
        return new LocaleImageAction(fragment, menuIcon, lifecycle, resultSingle, imageSharer, errorLogger);
    }
}
