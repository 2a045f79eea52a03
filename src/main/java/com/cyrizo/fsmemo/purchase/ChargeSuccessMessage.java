package com.cyrizo.fsmemo.purchase;

import c.b.b.ck;

import com.cyrizo.fsmemo.billing.CoinProduct;

/**
 * Holds the charged product; S_ builds its text from the product's string form on each call.
 */
final class ChargeSuccessMessage implements ck {
    private final CoinProduct charge;

    private ChargeSuccessMessage(CoinProduct charge) {
        this.charge = charge;
    }

    @Override
    public Object S_() {
        return "Charge succeeded: " + charge;
    }

    public static ck of(CoinProduct charge) { return new ChargeSuccessMessage(charge); }
}
