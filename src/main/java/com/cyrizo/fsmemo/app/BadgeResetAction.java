package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.DailyBonusController;
import com.cyrizo.fsmemo.ext.util.Clock;

/**
 * Success handler for shareEntry. The emitted value is ignored; it pushes 11 to the badge and then
 * resets the bonus at the current time.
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
        controller.badge.b(Integer.valueOf(11));
        controller.reset(Clock.now());
    }
}
