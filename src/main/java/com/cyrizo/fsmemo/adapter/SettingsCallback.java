/*
 * Rx callback that casts each emitted value to LocaleManager and passes it, with the captured
 * adapter, to BuyCoinsAdapter.applyLocale.
 */
package com.cyrizo.fsmemo.adapter;

import com.cyrizo.fsmemo.LocaleManager;

final class SettingsCallback implements rx.functions.Action1 {
    private final BuyCoinsAdapter adapter;

    private SettingsCallback(BuyCoinsAdapter adapter) {
        this.adapter = adapter;
    }

    public static rx.functions.Action1 create(BuyCoinsAdapter adapter) {
        return new SettingsCallback(adapter);
    }

    @Override
    public final void call(Object obj) {
        BuyCoinsAdapter.applyLocale(adapter, (LocaleManager) obj);
    }
}
