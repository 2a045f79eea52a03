package com.cyrizo.fsmemo.purchase;

import com.cyrizo.fsmemo.billing.CoinProduct;
import com.cyrizo.fsmemo.core.ErrorType;
import com.cyrizo.fsmemo.core.TypedException;

/**
 * Turns any charge error into a NETWORK TypedException on the session's error bus. The message
 * names the product; the received error value is not attached.
 */
public final class ChargeFailedHandler implements rx.d.c_2 {
    private final SessionManager presenter;
    private final CoinProduct charge;

    private ChargeFailedHandler(SessionManager presenter, CoinProduct charge) {
        this.presenter = presenter;
        this.charge = charge;
    }

    @Override
    public void a(Object e) {
        presenter.errorBus.a(new TypedException(ErrorType.NETWORK, "Charge failed with error: " + charge));
    }

    public static rx.d.c_2 create(SessionManager presenter, CoinProduct charge) {
        return new ChargeFailedHandler(presenter, charge);
    }
}
