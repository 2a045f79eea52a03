/*
 * Maps the server's reply to a coin charge. On success it stores the reported gold balance in the
 * wallet and republishes it. When the charge is rejected, or no balance came back, it posts a
 * NETWORK error instead. It always returns null, so only its side effects matter.
 */
package com.cyrizo.fsmemo.purchase;

import com.cyrizo.fsmemo.billing.CoinProduct;
import com.cyrizo.fsmemo.core.ErrorType;
import com.cyrizo.fsmemo.core.TypedException;
import com.cyrizo.fsmemo.ext.functions.GoldActionResponse;
import com.cyrizo.fsmemo.ext.util.OptionalUtil;

public final class ChargeResultMapper implements rx.functions.Func1 {
    private final SessionManager presenter;
    private final CoinProduct charge;
    private final CacheStore wallet;

    private ChargeResultMapper(SessionManager presenter, CoinProduct charge, CacheStore wallet) {
        this.presenter = presenter;
        this.charge = charge;
        this.wallet = wallet;
    }

    @Override
    public Object call(Object result) {
        // The cast assumes the upstream emits GoldActionResponse; any other type throws
        // ClassCastException here.
        GoldActionResponse response = (GoldActionResponse) result;
        if (response.success) {
            ChargeSuccessMessage.of(charge);
            // Apply the balance reported by the server, otherwise report that it was not updated
            OptionalUtil.toOptionalLong(response.gold).ifPresentOrElse(
                    balance -> {
                        // Locking wallet.counter, as PurchaseManager does, keeps storing the
                        // balance and reading it back for publishing from interleaving with a
                        // purchase or refund.
                        synchronized (wallet.counter) {
                            wallet.setVersion(balance);
                            long counter = wallet.getGold();
                            presenter.emitTokenExpiry(wallet, counter);
                        }
                    },
                    () -> presenter.errorBus.onResult(new TypedException(ErrorType.NETWORK, "Balance not updated after charge: " + charge))
            );
        } else {
            presenter.errorBus.onResult(new TypedException(ErrorType.NETWORK, "Charge failed: " + charge));
        }

        return null;
    }

    public static rx.functions.Func1 create(SessionManager presenter, CoinProduct charge, CacheStore wallet) {
        return new ChargeResultMapper(presenter, charge, wallet);
    }
}
