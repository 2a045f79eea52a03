/*
 * Talks to a bound in-app billing service to list owned purchases, consume them and check their
 * signatures. The service handle and the public key are shared volatile fields that other classes
 * in this package fill and clear: ServiceConnectedAction sets billingService on connect and
 * DisconnectRunnable sets it back to null. publicKey must be assigned before any signature check.
 * getOwnedPurchases runs on the caller's thread, while consumePurchase hands its work to a fresh
 * thread, and both do nothing useful while no service is bound.
 */
package com.cyrizo.fsmemo.billing;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Base64;

import java8.util.Optional;

import com.android.vending.billing.IInAppBillingService;
import com.cyrizo.fsmemo.activity.lifecycle.ActivityEvent;
import com.cyrizo.fsmemo.activity.lifecycle.ActivityResult;
import com.cyrizo.fsmemo.app.di.ActivityScope;
import com.cyrizo.fsmemo.ext.util.CollectionUtils;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.google.common.collect.ImmutableList;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lombok.SneakyThrows;

import rx.Single;
import rx.Observable;

@ActivityScope
public class BillingManager {

    @Inject public Activity activity;
    @Inject public Observable<ActivityEvent> purchaseResults;
    @Inject public Observable<ActivityResult> purchaseEvents;
    @Inject public ErrorLogger errorLogger;
    /**
     * Each method reads this once into a local, so a disconnect between the null check and the
     * call cannot leave it using a null reference.
     */
    volatile IInAppBillingService billingService;
    /**
     * Stays null until a caller assigns it, and verifySignature fails its state check while it is
     * null.
     */
    public volatile PublicKey publicKey;

    @Inject
    BillingManager() {

    }

    public final Optional<List<Map.Entry<String, String>>> getOwnedPurchases() {
        IInAppBillingService service = billingService;
        if (service != null) try {
            Bundle purchases = service.getPurchases(3, activity.getPackageName(),
                    "inapp", null);
            // Any code other than 0 yields an empty Optional, as does any thrown exception, which
            // is logged first.
            if (purchases.getInt("RESPONSE_CODE") == 0) {
                List<String> items = purchases.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                List<String> sigs = purchases.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                // An item with an invalid signature fails the whole list, which then comes back empty
                if (items != null && sigs != null && items.size() == sigs.size())
                    return Optional.of(ImmutableList.copyOf(Pipeline.from(items).zipWith(sigs, (item, sig) -> {
                        Preconditions.checkArgument(verifySignature(item, sig));
                        return CollectionUtils.entryOf(item, sig);
                    }).items));
            }
        } catch (Exception e) {
            errorLogger.log(e);
        }
        return Optional.empty();
    }

    public final void consumePurchase(String continuationToken) {
        // Each call starts a new thread, so consumption never blocks the caller; a RemoteException
        // from the service reaches errorLogger through the error callback.
        Single.just(continuationToken)
                .subscribeOn(rx.schedulers.Schedulers.newThread())
                .subscribe(continuationTokenA -> sendToBillingService(continuationTokenA), errorLogger::log);
    }

    @SneakyThrows(RemoteException.class)
    private void sendToBillingService(String continuationToken) {
        IInAppBillingService service = billingService;
        if (service != null)
            service.consumePurchase(3, activity.getPackageName(), continuationToken);
    }

    @SneakyThrows({NoSuchAlgorithmException.class, InvalidKeyException.class, SignatureException.class})
    final boolean verifySignature(String signedData, String signature) {
        PublicKey key = publicKey;
        Preconditions.checkState(key != null);
        try {
            Signature sign = Signature.getInstance("SHA1withRSA");
            sign.initVerify(key);
            // getBytes uses the platform default charset, so the verified bytes depend on that
            // encoding.
            sign.update(signedData.getBytes());
            // A malformed Base64 signature makes decode throw IllegalArgumentException, which is
            // logged and becomes false; the checked crypto exceptions escape unchecked through
            // SneakyThrows.
            return sign.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (IllegalArgumentException e) {
            errorLogger.log(e);
        }
        return false;
    }

}
