/*
 * Purchase step for the unlock screen: it tries to buy the fragment's set as a GROUP item, then
 * either leaves the screen or shows a not-enough-coins popup.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.ext.userdata.InventoryType;
import com.cyrizo.fsmemo.popup.MoreCoinsPopup;
import com.cyrizo.fsmemo.coin.CoinPrompt;
import com.cyrizo.fsmemo.purchase.SessionManager;

final class UnlockAnimalSetRunnable implements Runnable {
    private final UnlockAnimalSetFragment fragment;
    private final SessionManager account;
    private final OverlayManager eventBus;

    private UnlockAnimalSetRunnable(UnlockAnimalSetFragment fragment, SessionManager account, OverlayManager eventBus) {
        this.fragment = fragment;
        this.account = account;
        this.eventBus = eventBus;
    }

    public static Runnable create(UnlockAnimalSetFragment fragment, SessionManager account, OverlayManager eventBus) {
        return new UnlockAnimalSetRunnable(fragment, account, eventBus);
    }

    @Override public final void run() {
        // fragment.model names the set; a true result from purchase closes the screen through
        // dispatchBack, while false leaves it open and shows MoreCoinsPopup with the
        // NOT_ENOUGH_COINS prompt.
        if(account.getAccountHandler().purchase(InventoryType.GROUP, fragment.model)) {
            fragment.getComponent().dispatchBack();
        } else {
            eventBus.showFragment(new MoreCoinsPopup().setModel(CoinPrompt.NOT_ENOUGH_COINS));
        }

    }
}
