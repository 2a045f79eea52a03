package com.cyrizo.fsmemo.ext.util.app;

import com.cyrizo.fsmemo.ext.util.MutableOptional;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

/**
 * Recomputes the region's bounds into the shared holder each time it is invoked.
 */
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class RegionUpdater implements c.b.b.q {

    public static c.b.b.q create(TouchRegion region, MutableOptional bounds) {
        return new RegionUpdater(region, bounds);
    }

    private final TouchRegion _region;

    private final MutableOptional _holder;

    /**
     * The argument is ignored; the bounds are always recalculated from the whole view chain.
     */
    @Override public final void a(Object instance) {
        _holder.set(_region.getBounds());
    }

}
