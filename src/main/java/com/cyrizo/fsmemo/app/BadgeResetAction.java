package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.DailyBonusController;
import com.cyrizo.fsmemo.ext.util.Flagged;

/**
 * Success handler for shareEntry. The emitted value is ignored; it sets the bare access count to
 * its cap of 11 and then claims the daily bonus with a set flag.
 */
final class BadgeResetAction implements rx.functions.Action1 {

    private final FacebookSharer sharer;

    private BadgeResetAction(FacebookSharer sharer) {
        this.sharer = sharer;
    }

    public static rx.functions.Action1 create(FacebookSharer sharer) {
        return new BadgeResetAction(sharer);
    }

    @Override
    public final void call(Object t) {
        DailyBonusController controller = sharer.badgeState;
        controller.prefs.setBareAccessCount(Integer.valueOf(11));
        controller.onResult(Flagged.getDefault());
    }
}
