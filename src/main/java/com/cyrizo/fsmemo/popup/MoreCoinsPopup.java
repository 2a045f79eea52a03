/*
 * Popup fragment that offers four ways to get coins and picks its artwork by locale. The injected
 * setupPopup wires the close button and builds four rows with click handlers. It also subscribes
 * the title image, an image binder for each row and the first row's buy label to the locale
 * subject, so they follow each locale emission. The static helpers showTitleImage and showRowImage
 * choose drawables by the popup's model and the locale's language. sizeImage turns dp offsets and
 * heights into pixels for the title.
 */
package com.cyrizo.fsmemo.popup;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.ext.userdata.TaskType;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.cyrizo.fsmemo.ext.util.SafeRounding;
import com.cyrizo.fsmemo.ext.util.app.Views;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.coin.CoinPrompt;
import com.cyrizo.fsmemo.core.ScriptGlobals;
import com.cyrizo.fsmemo.purchase.CacheStore;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class MoreCoinsPopup extends PopupFragment<CoinPrompt> {

    /**
     * Offsets and heights are in dp and are multiplied by the view's density: at density 2.0 a
     * translation of 43 becomes 86 pixels and a height of 53 becomes 106.
     */
    private static void sizeImage(SimpleDraweeView simpleDraweeView, int drawableRes, int translationDp, int heightDp) {
        double contextDensity = Views.getDensity(simpleDraweeView);
        Views.setResourceImage(simpleDraweeView, drawableRes);
        simpleDraweeView.setTranslationY((float) (translationDp * contextDensity));
        // Only the layout height is changed; requestLayout is needed because setting a
        // LayoutParams field alone does not make the view measure again.
        simpleDraweeView.getLayoutParams().height = SafeRounding.roundHalfEvenOrDefault(contextDensity * heightDp, 1);
        simpleDraweeView.requestLayout();
    }

    /**
     * Dagger calls this injected method with the listed dependencies; everything the popup shows
     * is wired here.
     */
    @Inject
    final void setupPopup(OverlayManager overlayManager, rx.subjects.BehaviorSubject<LocaleManager> subject, ErrorLogger errorLogger, FontCatalog fontCatalog, SessionManager sessionManager, Router2 contentManager) {
        Lifecycle scope = getScope();
        CacheStore session = sessionManager.getSession();
        View view = requireRootView();
        // Gold amounts for the three tasks as strings, in this order: row i (1 to 3) shows
        // labels[i - 1], so row 3 shows the WATCH_TRAILER amount. They are copied once here and do
        // not follow later session changes.
        List labels = ImmutableList.copyOf(Pipeline.of(new TaskType[]{TaskType.FB_INVITE_FRIENDS, TaskType.FB_SHARE_MEMO, TaskType.WATCH_TRAILER}).transform(ShareLabelFunc.create(session)).items);
        // Indexed by row number, because the click listener picks the supplier at its own row; the
        // list has to keep four entries in row order.
        ImmutableList fragmentSuppliers = ImmutableList.of(CoinsFragmentSupplierA.getInstance(), CoinsFragmentSupplierB.getInstance(), CoinsFragmentSupplierC.getInstance(), WatchTrailerDialogSupplier.getInstance());
        ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.linearlayout_not_enough_coins);
        // The title image is chosen again from the popup's model and the emitted locale on each
        // emission; a BehaviorSubject also hands its current value, if any, to a new subscriber at
        // once.
        rx.functions.Action1 titleAction = NotEnoughTextImageAction.create(this, (SimpleDraweeView) view.findViewById(R.id.txt_not_enought_coins));
        scope.subscribe(subject, titleAction, ErrorLogActionD.create(errorLogger));
        view.findViewById(R.id.btn_close).setOnClickListener(CloseButtonClickListener.create(this, overlayManager));
        // The count 4 has to agree with the four drawables per language in showRowImage, the four
        // suppliers and the three labels for rows 1 to 3; a larger count would index past them.
        for (int index = 0; index < 4; index++) {
            View row = inflate2(R.layout.popup_more_coins_row, viewGroup);
            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) row.findViewById(R.id.background);
            TextView textView = (TextView) row.findViewById(R.id.btnPrice);
            rx.functions.Action1 imageAction = PopupImageBinder.create(this, simpleDraweeView, index);
            scope.subscribe(subject, imageAction, ErrorLogActionA.create(errorLogger));
            // Only the background image takes taps; the price text gets no listener here.
            simpleDraweeView.setOnClickListener(CoinRowClickListener.create(this, index, contentManager, overlayManager, fragmentSuppliers));
            // Row 0 is the purchase row; the others show the task rewards.
            if (index == 0) {
                rx.functions.Action1 buyTextAction = BuyButtonTextAction.create(fontCatalog, textView);
                scope.subscribe(subject, buyTextAction, ErrorLogActionB.create(errorLogger));
            } else {
                // Set once with the numeral typeface; unlike row 0, these labels are not restyled
                // when the locale changes.
                textView.setTypeface(fontCatalog.numeralTypeface());
                textView.setText((CharSequence) labels.get(index - 1));
            }
            viewGroup.addView(row);
        }
    }

    @Override
    protected final String key() {
        return "more_coins";
    }

    @Override
    protected final void bindGlobals(ScriptGlobals scriptGlobals) {
    }

    @Override
    public final boolean isCancelable() {
        return false;
    }

    /**
     * For GET_MORE_COINS the language first picks a variant number and the variant then picks
     * drawable, offset and height. For NOT_ENOUGH_COINS the language picks them directly. Any
     * other model leaves the image as it was.
     */
    static void showTitleImage(MoreCoinsPopup popup, SimpleDraweeView view, LocaleManager localeManager) {
        int variant = -1;
        Locale locale = localeManager.getLocale();
        // popup.model is an enum, so a null model throws NullPointerException at this switch.
        switch (popup.model) {
            case GET_MORE_COINS:
                switch (locale.getLanguage()) {
                    // Example: a Japanese locale sets variant 1, which loads get_more_coins_ja
                    // shifted 38dp with height 57dp; a language outside ja, ko and zh leaves -1
                    // and falls to the default image.
                    case "ja":
                        variant = 1;
                        break;
                    case "ko":
                        variant = 0;
                        break;
                    case "zh":
                        variant = 2;
                        break;
                    default:
                        break;
                }
                switch (variant) {
                    case 0:
                        sizeImage(view, R.drawable.get_more_coins_ko, 29, 71);
                        break;
                    case 1:
                        sizeImage(view, R.drawable.get_more_coins_ja, 38, 57);
                        break;
                    case 2:
                        sizeImage(view, R.drawable.get_more_coins_zh, 34, 60);
                        break;
                    default:
                        sizeImage(view, R.drawable.get_more_coins, 43, 53);
                        break;
                }
                break;
            case NOT_ENOUGH_COINS:
                // Only the language code is compared, so zh_TW and zh_CN both take the zh image.
                switch (locale.getLanguage()) {
                    case "ko":
                        sizeImage(view, R.drawable.not_enough_txt_ko, 38, 63);
                        break;
                    case "ja":
                        sizeImage(view, R.drawable.not_enough_txt_ja, 39, 51);
                        break;
                    case "zh":
                        sizeImage(view, R.drawable.not_enough_txt_zh, 34, 60);
                        break;
                    default:
                        sizeImage(view, R.drawable.not_enough_txt, 50, 42);
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the four row drawables for the language and shows the one at index, which must be 0
     * to 3 or list.get throws IndexOutOfBoundsException. Example: a Korean locale with index 2
     * sets get_free_coins_btn3_ko.
     */
    static void showRowImage(SimpleDraweeView view, int index, LocaleManager localeManager) {
        Locale locale = localeManager.getLocale();
        List list = Lists.newArrayList();
        switch (locale.getLanguage()) {
            case "ko":
                {
                    list.add(Integer.valueOf(R.drawable.get_free_coins_btn1_ko));
                    list.add(Integer.valueOf(R.drawable.get_free_coins_btn2_ko));
                    list.add(Integer.valueOf(R.drawable.get_free_coins_btn3_ko));
                    list.add(Integer.valueOf(R.drawable.get_free_coins_btn4_ko));
                    break;
                }
            case "ja":
                {
                    list.add(Integer.valueOf(R.drawable.get_free_coins_btn1_ja));
                    list.add(Integer.valueOf(R.drawable.get_free_coins_btn2_ja));
                    list.add(Integer.valueOf(R.drawable.get_free_coins_btn3_ja));
                    list.add(Integer.valueOf(R.drawable.get_free_coins_btn4_ja));
                    break;
                }
            case "zh":
                {
                    list.add(Integer.valueOf(R.drawable.get_free_coins_btn1_zh));
                    list.add(Integer.valueOf(R.drawable.get_free_coins_btn2_zh));
                    list.add(Integer.valueOf(R.drawable.get_free_coins_btn3_zh));
                    list.add(Integer.valueOf(R.drawable.get_free_coins_btn4_zh));
                    break;
                }
            default:
                {
                    list.add(Integer.valueOf(R.drawable.get_free_coins_btn1));
                    list.add(Integer.valueOf(R.drawable.get_free_coins_btn2));
                    list.add(Integer.valueOf(R.drawable.get_free_coins_btn3));
                    list.add(Integer.valueOf(R.drawable.get_free_coins_btn4));
                    break;
                }
        }
        Views.setResourceImage(view, ((Integer) list.get(index)).intValue());
    }
}
