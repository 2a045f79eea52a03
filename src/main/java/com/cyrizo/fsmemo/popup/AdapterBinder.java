/*
 * Wraps a BuyCoinsAdapter as an ObjIntConsumer, so each accept forwards the adapter, the object
 * and the int to the static BuyCoinsAdapter.bindItem.
 */
package com.cyrizo.fsmemo.popup;

import android.view.ViewGroup;

import com.cyrizo.fsmemo.adapter.BuyCoinsAdapter;

import java8.util.function.ObjIntConsumer;

final class AdapterBinder implements ObjIntConsumer {
    private final BuyCoinsAdapter adapter;

    private AdapterBinder(BuyCoinsAdapter buyCoinsAdapter) {
        this.adapter = buyCoinsAdapter;
    }

    public static ObjIntConsumer create(BuyCoinsAdapter buyCoinsAdapter) {
        return new AdapterBinder(buyCoinsAdapter);
    }

    @Override
    public final void accept(Object obj, int i) {
        // Any object that is not a ViewGroup fails here with a ClassCastException.
        BuyCoinsAdapter.bindItem(this.adapter, (ViewGroup) obj, i);
    }
}
