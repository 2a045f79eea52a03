/*
 * Supplier whose get builds the success text for a coin charge from the product's string form; of
 * wraps the product as given.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.function.Supplier;

import com.cyrizo.fsmemo.billing.CoinProduct;

final class ChargeSuccessMessage implements Supplier {
    private final CoinProduct charge;

    private ChargeSuccessMessage(CoinProduct charge) {
        this.charge = charge;
    }

    @Override
    public Object get() {
        return "Charge succeeded: " + charge;
    }

    public static Supplier of(CoinProduct charge) { return new ChargeSuccessMessage(charge); }
}
