package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.coin.CoinPrompt;
import com.cyrizo.fsmemo.core.ScriptGlobals;
import com.cyrizo.fsmemo.ext.util.app.Views;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Coin shop popup. BuyCoinsDialogInjector fills the product rows through BuyCoinsAdapter; the free
 * coins button leads to the more-coins popup.
 */
public class BuyCoinsDialog extends PopupFragment<Void> {
    /** Display density, set by the injector before the rows are bound. */
    float density;

    @Override
    protected final String key() {
        return "buy_coins";
    }

    @Override
    protected final void bindGlobals(ScriptGlobals globals) {
    }

    static void setLanguageImages(BuyCoinsDialog dialog, SimpleDraweeView title, SimpleDraweeView freeCoins,
            LocaleManager localeManager) {
        switch (localeManager.getLocale().getLanguage()) {
            case "ko":
                Views.setResourceImage(title, R.drawable.buy_coins_title_ko);
                Views.setResourceImage(freeCoins, R.drawable.buy_coins_free_coins_ko);
                break;
            case "ja":
                Views.setResourceImage(title, R.drawable.buy_coins_title_ja);
                Views.setResourceImage(freeCoins, R.drawable.buy_coins_free_coins_ja);
                break;
            case "zh":
                Views.setResourceImage(title, R.drawable.buy_coins_title_zh);
                Views.setResourceImage(freeCoins, R.drawable.buy_coins_free_coins_zh);
                break;
            default:
                Views.setResourceImage(title, R.drawable.buy_coins_title);
                Views.setResourceImage(freeCoins, R.drawable.buy_coins_free_coins);
                break;
        }
    }

    /** Close button: hides this popup. */
    static void bindCurrentViews(BuyCoinsDialog dialog, OverlayManager host) {
        host.hideFragment(dialog);
    }

    /** Free coins button: shows the ways to earn coins instead of this popup. */
    static void showFreeCoins(BuyCoinsDialog dialog, OverlayManager host) {
        host.showFragment(new MoreCoinsPopup().setModel(CoinPrompt.GET_MORE_COINS));
        host.hideFragment(dialog);
    }
}
