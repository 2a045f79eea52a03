/*
 * Table mapping CoinPrompt ordinals to small case numbers: GET_MORE_COINS to 1, NOT_ENOUGH_COINS
 * to 2, and every other prompt left at 0.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.coin.CoinPrompt;

class PopupTypeSwitchMap {
    // Maps CoinPrompt ordinals to switch case labels
    static final int[] coinsPopupTypeSwitch = new int[CoinPrompt.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time leaves only its own
        // slot at 0.
        try {
            coinsPopupTypeSwitch[CoinPrompt.GET_MORE_COINS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            coinsPopupTypeSwitch[CoinPrompt.NOT_ENOUGH_COINS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
