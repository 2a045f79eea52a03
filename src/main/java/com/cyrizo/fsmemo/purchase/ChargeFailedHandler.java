/*
 * Rx error callback for a coin charge: whatever error arrives, it reports a NETWORK TypedException
 * naming the charged product on the session's error bus.
 */
package com.cyrizo.fsmemo.purchase;

import com.cyrizo.fsmemo.billing.CoinProduct;
import com.cyrizo.fsmemo.core.ErrorType;
import com.cyrizo.fsmemo.core.TypedException;

public final class ChargeFailedHandler implements rx.functions.Action1 {
    private final SessionManager presenter;
    private final CoinProduct charge;

    private ChargeFailedHandler(SessionManager presenter, CoinProduct charge) {
        this.presenter = presenter;
        this.charge = charge;
    }

    @Override
    public void call(Object e) {
        presenter.errorBus.onResult(new TypedException(ErrorType.NETWORK, "Charge failed with error: " + charge));
    }

    /**
     * Binds the session whose errorBus receives the report and the product named in the message.
     */
    public static rx.functions.Action1 create(SessionManager presenter, CoinProduct charge) {
        return new ChargeFailedHandler(presenter, charge);
    }
}
