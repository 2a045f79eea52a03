package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.popup.coins.CoinsPopupType;

class PopupTypeSwitchMap {
    // Maps CoinsPopupType ordinals to switch case labels
    static final int[] coinsPopupTypeSwitch = new int[CoinsPopupType.values().length];

    static {
        // Each entry has its own guard, so a missing enum constant skips only its own mapping.
        try {
            coinsPopupTypeSwitch[CoinsPopupType.GET_MORE_COINS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            coinsPopupTypeSwitch[CoinsPopupType.NOT_ENOUGH_COINS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
