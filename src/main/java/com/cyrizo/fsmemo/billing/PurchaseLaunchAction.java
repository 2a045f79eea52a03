/*
 * Starts the buy flow for one product: the entry's key is the product id and its value is the
 * developer payload passed to getBuyIntent. The returned pending intent is launched for a result
 * under request code 1001, which PurchaseEntryFunction later matches.
 */
package com.cyrizo.fsmemo.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

import java.util.Map;

import lombok.SneakyThrows;

import rx.functions.Action1;

final class PurchaseLaunchAction implements Action1<Map.Entry<String, String>> {

    private final BillingManager owner;

    private PurchaseLaunchAction(BillingManager owner) {
        this.owner = owner;
    }

    public static Action1<Map.Entry<String, String>> create(BillingManager owner) {
        return new PurchaseLaunchAction(owner);
    }

    @Override
    @SneakyThrows({RemoteException.class, IntentSender.SendIntentException.class})
    public void call(Map.Entry<String, String> info) {
        IInAppBillingService service = owner.billingService;
        // With no bound service the request is dropped without any error.
        if (service != null) {
            Activity activity = owner.activity;
            PendingIntent intent = service.getBuyIntent(3, activity.getPackageName(),
                    info.getKey(), "inapp", info.getValue()).getParcelable("BUY_INTENT");
            // A missing BUY_INTENT leaves nothing to launch; RemoteException and
            // SendIntentException escape unchecked through SneakyThrows.
            if (intent != null)
                activity.startIntentSenderForResult(intent.getIntentSender(), 1001,
                        new Intent(), 0, 0, 0);
        }
    }

}
