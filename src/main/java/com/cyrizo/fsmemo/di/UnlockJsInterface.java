/*
 * Bridge called from the unlock page's scripts. console takes a JSON object, picks an action from
 * its method field, and reaches into the owning fragment's injected services to purchase,
 * navigate, buy coins, invite friends or show an ad. getView reports a fixed screen name.
 */
package com.cyrizo.fsmemo.di;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.cyrizo.fsmemo.DisplayMode;
import com.cyrizo.fsmemo.MenuFragment;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.billing.CoinProduct;
import com.cyrizo.fsmemo.ext.userdata.InventoryType;
import com.cyrizo.fsmemo.ext.userdata.TaskType;
import com.cyrizo.fsmemo.ext.userdata.TokenSocialAccess;
import com.cyrizo.fsmemo.ext.util.b.Functions;
import com.google.gson.Gson;

import java.util.Map;

class UnlockJsInterface {

    final UnlockAnimalFragment fragment;
    Context context;
    UnlockJsInterface(UnlockAnimalFragment fragment, Context c) {
        this.fragment = fragment;
        context = c;
    }

        @JavascriptInterface
    public void console(String text) {
        // Gson parses into an untyped map; a missing method key throws at toString, and an unknown
        // method value does nothing.
        Map memberMap = new Gson().fromJson(text, Map.class);
        String method = memberMap.get("method").toString();
        if (method.equals("unlock_filly")) {
            // On a successful group purchase the popup is popped on the UI thread; otherwise the
            // page is told through callNotEnoughCrystal, posted to the WebView's thread.
            if (fragment.economy.getAccountHandler().purchase(InventoryType.GROUP, fragment.memoId)) {
                fragment.getActivity().runOnUiThread(() ->  fragment.navigator.popIfType(DisplayMode.NORMAL));
            }
            else{
                fragment.webView.post(() ->
                        fragment.webView.loadUrl("javascript:callNotEnoughCrystal();"));
            }
        }
       else if(method.equals("back_press"))
        {
            fragment.getActivity().runOnUiThread(() ->  fragment.navigator.popIfType(DisplayMode.NORMAL));
        }
        else if(method.equals("start_menu"))
        {
            fragment.navigator.showFragmentOfClass(MenuFragment.class);
        }
        else if(method.equals("back_to_index"))
        {
            fragment.navigator.popAllEntries();
        }
        else if(method.equals("buy_crystals"))
        {
            // Gson reads JSON numbers as Double in an untyped map. tag is one-based, so tag 1
            // picks values()[0], and 0 or a tag past the last product throws.
            int tag=((Double)memberMap.get("tag")).intValue();
            CoinProduct coinPackage= CoinProduct.values()[tag-1];
            // The supplier is created but not kept.
            CoinPackageSupplier.create(coinPackage);
            fragment.purchaser.consumeProduct(coinPackage);
        }
        else if(method.equals("send_app_invitation"))
        {
            // Dialog showing the invite task's refill time, whose action re-sends the invite
            // without consuming the task; it runs directly when the task is unavailable and is
            // also passed to consume.
            Runnable freeCoin = () -> {
                fragment.dialogs.showDialog(false,
                        fragment.resources.getFormattedString(R.string.maximum_coins_to_reach,
                                fragment.economy.getSession().getTaskRefillTime(TaskType.FB_INVITE_FRIENDS)),
                        () -> fragment.facebookSession.inviteApp().subscribe(Functions.noOpAction(), fragment.errorReporter::log));
            };

            // Only a user with a social token can invite; an invite reported as sent consumes the
            // task, and otherwise nothing is recorded.
            if (fragment.economy.getUserAs(TokenSocialAccess.class).isPresent()) {
                if (fragment.economy.getSession().isTaskAvailable(TaskType.FB_INVITE_FRIENDS)) {
                    fragment.facebookSession.inviteApp().subscribe(sent -> {
                        if(sent) {
                            fragment.economy.getLoginHandler().consume(TaskType.FB_INVITE_FRIENDS,null,freeCoin);
                        }
                    }, fragment.errorReporter::log);
                } else {
                    freeCoin.run();
                }
            } else {
                fragment.dialogs.show(fragment.resources.getString(R.string.connect_with_facebook));
            }
        }
        else if(method.equals("share_memo_to_facebook"))
        {
            fragment.navigator.showFragmentOfClass(GalleryFragment.class);
        }

        else if(method.equals("watch_video"))
        {
            fragment.videoAds.showTrailer();
        }


    }

    /**
     * Lets page scripts tell which screen hosts them.
     */
    @JavascriptInterface
    public String getView() {
        return "UnlockAnimalFragment";
    }

}
