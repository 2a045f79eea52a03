/*
 * Maps an activity result to a verified purchase entry, whose key is the purchase data and whose
 * value is its signature, or else to null. It only matches request code 1001, the code
 * PurchaseLaunchAction uses to start the buy flow. Callers can drop the nulls with a filter such
 * as EntryNonNullFunction.
 */
package com.cyrizo.fsmemo.billing;

import android.app.Activity;
import android.content.Intent;

import com.cyrizo.fsmemo.activity.lifecycle.ActivityResult;
import com.cyrizo.fsmemo.ext.util.CollectionUtils;

import java.util.Map;

import rx.functions.Func1;

public final class PurchaseEntryFunction implements Func1<ActivityResult, Map.Entry<String, String>> {

    private final BillingManager owner;

    private PurchaseEntryFunction(BillingManager owner) {
        this.owner = owner;
    }

    public static Func1<ActivityResult, Map.Entry<String, String>> create(BillingManager owner) {
        return new PurchaseEntryFunction(owner);
    }

    @Override
    public Map.Entry<String, String> call(ActivityResult entry) {
        if (entry.requestCode == 1001) {
            Intent data = entry.data;
            // Both RESULT_OK and a RESPONSE_CODE extra of 0 are required; a missing extra reads as
            // -1 and is rejected.
            if (entry.resultCode == Activity.RESULT_OK && data.getIntExtra("RESPONSE_CODE", -1) == 0) {
                String purchase = data.getStringExtra("INAPP_PURCHASE_DATA");
                String signature = data.getStringExtra("INAPP_DATA_SIGNATURE");
                // Verification needs the owner's publicKey to be set, otherwise the state check
                // inside verifySignature throws instead of returning null.
                if (purchase != null && signature != null && owner.verifySignature(purchase, signature))
                    return CollectionUtils.entryOf(purchase, signature);
            }
        }
        return null;
    }

}
