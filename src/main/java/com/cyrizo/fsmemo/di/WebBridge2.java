/*
 * Exposes methods to the page's JavaScript. console parses a JSON message and dispatches its
 * method field to navigation, billing, settings, Facebook and ad actions on the shared
 * WebFragment; getView returns a fixed tag. Android calls @JavascriptInterface methods on a
 * WebView background thread, which is why page updates are posted back to the view or the UI
 * thread. Commands share fragment state and depend on order. unlock_all_version1 sets the cost
 * that start_buy_full_version later charges, and check_filly_status sets the selectedPageId that
 * go_edit_page and go_unlock_page use.
 */
package com.cyrizo.fsmemo.di;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.cyrizo.fsmemo.MenuFragment;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.RunnableConsumer;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.billing.CoinProduct;
import com.cyrizo.fsmemo.ext.userdata.TaskType;
import com.cyrizo.fsmemo.ext.userdata.TokenSocialAccess;
import com.cyrizo.fsmemo.ext.userdata.UserDataView;
import com.cyrizo.fsmemo.ext.functions.PurchaseAllResponse;
import com.cyrizo.fsmemo.ext.util.b.Functions;
import com.google.gson.Gson;

import java.util.Map;

import rx.Single;

class WebBridge2 {
    final WebFragment fragment;
    Context mContext;

    WebBridge2(WebFragment fragment, Context context) {
        this.fragment = fragment;
        this.mContext = context;
    }

    // Dispatches the JSON commands sent by the page's script.
    @JavascriptInterface public void console(String message) {
        // Gson parses numbers in an untyped Map as Double, which is why pid and tag are cast to
        // Double below. A message without a method field throws NullPointerException on toString.
        Map<String, Object> map = new Gson().fromJson(message, Map.class);
        String method = map.get("method").toString();
        if(method.equals("start_menu")) {
            fragment.navigator.showFragmentOfClass(MenuFragment.class);
        }else if(method.equals("check_filly_status")) {
            // openPage takes the integer part of the id, so pid 7.0 becomes page id "7".
            fragment.openPage((Double)map.get("pid"));
        }else if(method.equals("go_edit_page")) {
            // Recording the page as used before reopening it makes openPage go to the editor
            // instead of the free-page popup. A null selectedPageId makes parseDouble throw.
            fragment.settings.firstTimeUseChars.put(fragment.selectedPageId, AppPreferences.FLAG_SET);
            fragment.openPage(Double.parseDouble(fragment.selectedPageId));
        }else if(method.equals("go_unlock_page")) {
            fragment.navigator.showFragment(new UnlockAnimalFragment().setModel(fragment.selectedPageId));
        }else if (method.equals("unlock_all_version1")) {
            UserDataView request = fragment.userSession.getSession();
            // Reset to 0 so that a buy command arriving before the server answers does nothing.
            fragment.fullVersionCost = 0;
            final Single<PurchaseAllResponse> responseSingle = fragment.billing
                    .unlockAllGold(request.getAccessToken(), "")
                    .subscribeOn(rx.schedulers.Schedulers.newThread());
            // The result arrives on the new thread, so the page update is posted to the WebView;
            // errors go to the logger.
            responseSingle.subscribe(result -> {
                fragment.fullVersionCost = result.getRequiredGold();
                fragment.webView.post(() -> fragment.webView.loadUrl("javascript:fullVersionCrystalAmount(" + result.getRequiredGold() + ")"));
            }, fragment.errorHandler::log);
        }else if (method.equals("start_buy_full_version")) {
            // A zero cost skips the purchase. Otherwise purchaseAll is attempted, and a false
            // result shows the not-enough-crystals popup.
            if(fragment.fullVersionCost != 0 && !fragment.userSession.getAccountHandler().purchaseAll(fragment.fullVersionCost)) {
                fragment.webView.post(() -> fragment.webView.loadUrl("javascript:callNotEnoughCrystal();"));
            }
        }else if (method.equals("about_filly")) {
            fragment.navigator.showFragment(new PopupFragment().setModel("about.html"));
        }else if (method.equals("removeDialyCoins")) {
            fragment.settings.setDailyCoins(false);
            fragment.gameState.runnableRelay.ifPresent(RunnableConsumer.get());
            if(fragment.settings.isFbConnect()) {
                // Only the page call is queued on the UI thread; the flag is cleared at once, so
                // the popup appears once per time the flag is set.
                fragment.getActivity().runOnUiThread(() ->{
                    fragment.webView.loadUrl("javascript:callFBPop();");
                });
                fragment.settings.setFbConnect(false);
            }
        }else if (method.equals("buy_crystals")) {
            int tag = ((Double) map.get("tag")).intValue();
            // Tags are 1-based, so tag 1 picks the first CoinProduct constant; tag 0 or a tag
            // above the constant count throws ArrayIndexOutOfBoundsException.
            CoinProduct product = CoinProduct.values()[tag - 1];
            PurchaseSupplier.of(product);
            fragment.purchases.consumeProduct(product);
        }else if (method.equals("send_app_invitation")) {
            // Used when no invite reward is available. The dialog shows the task's refill time,
            // and its action still opens the invite.
            Runnable noReferralsAfterInvitation = () -> {
                fragment.dialogs.showDialog(false,
                        fragment.resources.getFormattedString(R.string.maximum_coins_to_reach, fragment.userSession.getSession().getTaskRefillTime(TaskType.FB_INVITE_FRIENDS)),
                        () -> {
                            fragment.facebook.inviteApp().subscribe(Functions.noOpAction(), fragment.errorHandler::log);
                        });
            };
            // Inviting requires a social-token login; without one, the user is asked to connect
            // with Facebook.
            if (fragment.userSession.getUserAs(TokenSocialAccess.class).isPresent()) {
                if (fragment.userSession.getSession().isTaskAvailable(TaskType.FB_INVITE_FRIENDS)) {
                    fragment.facebook.inviteApp().subscribe((invited) -> {
                        if (invited) {
                            // Only a completed invitation consumes the invite task.
                            fragment.userSession.getLoginHandler().consume(TaskType.FB_INVITE_FRIENDS, null, noReferralsAfterInvitation);
                        }
                    }, fragment.errorHandler::log);
                } else {
                    noReferralsAfterInvitation.run();
                }
            } else {
                fragment.dialogs.show(fragment.resources.getString(R.string.connect_with_facebook));
            }
        }else if (method.equals("share_memo_to_facebook")) {
            fragment.navigator.showFragmentOfClass(GalleryFragment.class);
        }else if (method.equals("watch_video")) {
            fragment.rewardedAds.showTrailer();
        }else if (method.equals("connect_fb")) {
            fragment.facebook.fetchFriends();
        }else if (method.equals("isNormal")) {
            // The value is stored only while hasNormalSetting is false.
            boolean normal = ((Boolean) map.get("tag")).booleanValue();
            if(!fragment.settings.hasNormalSetting()) {
                fragment.settings.dailyCoinsStore.put("isNormal", Boolean.valueOf(normal));
            }
        }
    }
    /**
     * Returns the constant tag "webFragment" to the script.
     */
    @JavascriptInterface public String getView() {
        return "webFragment";
    }
}
