/*
 * Rx callback that relocalises the unlock screen whenever a LocaleManager is emitted. It restyles
 * the back label and the formatted set title for the current locale, then picks language-specific
 * artwork for the unlock button and the four get-more-coins images. Each image is placed and sized
 * by UnlockAnimalSetFragment.setupCoinsImage, which multiplies the unscaled numbers given here by
 * scale.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.ext.model.GroupInfo;
import com.cyrizo.fsmemo.ext.util.app.Views;

import java.util.Locale;

final class LocaleUpdateAction implements rx.functions.Action1 {

    private final UnlockAnimalSetFragment fragment;
    private final FontCatalog textProvider;
    private final GroupInfo animalSet;
    /**
     * Multiplier from the unscaled layout numbers below to pixels, since both view translation and
     * LayoutParams sizes are pixel values.
     */
    private final double scale;

    private LocaleUpdateAction(UnlockAnimalSetFragment fragment, FontCatalog textProvider, GroupInfo animalSet,
            double scale) {
        this.fragment = fragment;
        this.textProvider = textProvider;
        this.animalSet = animalSet;
        this.scale = scale;
    }

    public static rx.functions.Action1 create(UnlockAnimalSetFragment fragment, FontCatalog textProvider, GroupInfo animalSet,
            double scale) {
        return new LocaleUpdateAction(fragment, textProvider, animalSet, scale);
    }

    @Override public final void call(Object localeProvider) {
        final Locale locale = ((LocaleManager)localeProvider).getLocale();
        textProvider.styleForResource(locale, R.string.back).apply(fragment.backText);
        // The set's member names are passed as format arguments, so the string's placeholders are
        // filled in list order.
        textProvider.styleForResource(locale, R.string.get_animal_set).applyFormatted(fragment.getAnimalSetText, animalSet.members.toArray());

        // Only the language code is compared, so every region variant of Korean, Japanese or
        // Chinese shares one branch, and any other language, English included, falls to default.
        switch (locale.getLanguage()) {
            case "ko":
                Views.setResourceImage(fragment.unlockImage, R.drawable.unlock_buy_ko);
                // Arguments after the drawable are x offset, y offset, width and height before
                // scaling; at scale 0.5 this title moves to (108.5, 2.5) and gets a size of 336 by
                // 43.5 before rounding.
                UnlockAnimalSetFragment.setupCoinsImage(fragment.unlockTitleImage, scale, R.drawable.get_more_coins_ko, 217, 5, 672, 87);
                // In every branch the three coin images keep the same offsets; only their widths
                // and heights change to fit each language's artwork.
                UnlockAnimalSetFragment.setupCoinsImage(fragment.coinsBagImage, scale, R.drawable.get_more_coins_coins_bag_ko, 122, 132, 257, 216);
                UnlockAnimalSetFragment.setupCoinsImage(fragment.movieCoinsImage, scale, R.drawable.get_more_coins_movie_ko, 418, 131, 279, 217);
                UnlockAnimalSetFragment.setupCoinsImage(fragment.facebookCoinsImage, scale, R.drawable.get_more_coins_facebook_ko, 763, 156, 252, 192);
                break;
            case "ja":
                Views.setResourceImage(fragment.unlockImage, R.drawable.unlock_buy_ja);
                UnlockAnimalSetFragment.setupCoinsImage(fragment.unlockTitleImage, scale, R.drawable.get_more_coins_ja, 107, 7, 861, 79);
                UnlockAnimalSetFragment.setupCoinsImage(fragment.coinsBagImage, scale, R.drawable.get_more_coins_coins_bag_ja, 122, 132, 261, 216);
                UnlockAnimalSetFragment.setupCoinsImage(fragment.movieCoinsImage, scale, R.drawable.get_more_coins_movie_ja, 418, 131, 282, 217);
                UnlockAnimalSetFragment.setupCoinsImage(fragment.facebookCoinsImage, scale, R.drawable.get_more_coins_facebook_ja, 763, 156, 235, 198);
                break;
            case "zh":
                Views.setResourceImage(fragment.unlockImage, R.drawable.unlock_buy_zh);
                // The negative y offset lifts this title 6 unscaled units above its usual
                // position, e.g. 3 pixels up at scale 0.5.
                UnlockAnimalSetFragment.setupCoinsImage(fragment.unlockTitleImage, scale, R.drawable.get_more_coins_zh, 236, -6, 631, 88);
                UnlockAnimalSetFragment.setupCoinsImage(fragment.coinsBagImage, scale, R.drawable.get_more_coins_coins_bag_zh, 122, 132, 257, 216);
                UnlockAnimalSetFragment.setupCoinsImage(fragment.movieCoinsImage, scale, R.drawable.get_more_coins_movie_zh, 418, 131, 279, 217);
                UnlockAnimalSetFragment.setupCoinsImage(fragment.facebookCoinsImage, scale, R.drawable.get_more_coins_facebook_zh, 763, 156, 255, 192);
                break;
            default:
                Views.setResourceImage(fragment.unlockImage, R.drawable.unlock_buy);
                UnlockAnimalSetFragment.setupCoinsImage(fragment.unlockTitleImage, scale, R.drawable.get_more_coins, 98, 8, 899, 81);
                UnlockAnimalSetFragment.setupCoinsImage(fragment.coinsBagImage, scale, R.drawable.get_more_coins_coins_bag, 122, 132, 246, 212);
                UnlockAnimalSetFragment.setupCoinsImage(fragment.movieCoinsImage, scale, R.drawable.get_more_coins_movie, 418, 131, 272, 223);
                UnlockAnimalSetFragment.setupCoinsImage(fragment.facebookCoinsImage, scale, R.drawable.get_more_coins_facebook, 763, 156, 235, 198);
                break;
        }
    }
}
