/*
 * Checks how BillingManager treats answers from the Play Store billing service. setUp gives the
 * manager a Robolectric activity and an ErrorLogger that collects throwables.
 * ServiceConnectedAction hands the manager either a plain PlayStoreBillingService or a
 * PaidBillingService, which adds one owned purchase and its signature. getOwnedPurchases and
 * PurchaseLaunchAction are then checked, and the logged list counts how many signature checks
 * failed.
 */
package com.cyrizo.fsmemo.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.android.vending.billing.PlayStoreBillingService;
import com.cyrizo.fsmemo.ext.util.CollectionUtils;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingManagerTest {

    /** The Play Store answering paid: one owned purchase. Lives among the tests only. */
    static class PaidBillingService extends PlayStoreBillingService {
        @Override
        public Bundle getPurchases(int apiVersion, String packageName, String type, String token) {
            // Starts from the base service's answer so its other keys are kept, then replaces the
            // two parallel lists with one purchase and one signature at the same index.
            Bundle result = super.getPurchases(apiVersion, packageName, type, token);
            result.putStringArrayList("INAPP_PURCHASE_DATA_LIST",
                    new ArrayList<>(Arrays.asList("{\"productId\":\"crystals_950\"}")));
            result.putStringArrayList("INAPP_DATA_SIGNATURE_LIST",
                    new ArrayList<>(Arrays.asList("c2lnbmF0dXJl")));
            return result;
        }
    }

    /**
     * Collects the throwables the manager reports; the signature test expects exactly one for each
     * refused check.
     */
    private final List<Throwable> logged = new ArrayList<>();
    private final BillingManager manager = new BillingManager();

    @Before
    public void setUp() {
        manager.activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager.errorLogger = new ErrorLogger() {
            @Override public void log(Throwable t) { logged.add(t); }
            @Override public void log(String message) { }
            @Override public void log(Throwable t, String message) { logged.add(t); }
        };
    }

    @Test
    public void unpaidStoreOwnsNothingAndCompletesNoPurchase() {
        ServiceConnectedAction.create(manager).accept(new PlayStoreBillingService());

        assertTrue(manager.getOwnedPurchases().get().isEmpty());
        PurchaseLaunchAction.create(manager).call(CollectionUtils.entryOf("crystals_950", "payload"));
        // No activity started for result means the purchase flow was not launched.
        assertNull(shadowOf(manager.activity).getNextStartedActivityForResult());
    }

    @Test
    public void paidPurchaseWithoutAValidSignatureIsRefused() throws Exception {
        ServiceConnectedAction.create(manager).accept(new PaidBillingService());

        // no key at all: the check fails at once
        assertFalse(manager.getOwnedPurchases().isPresent());
        // a key that did not sign the purchase
        manager.publicKey = KeyPairGenerator.getInstance("RSA").generateKeyPair().getPublic();
        assertFalse(manager.getOwnedPurchases().isPresent());
        // One log for each failed check: the missing key and the wrong key.
        assertEquals(2, logged.size());
    }
}
