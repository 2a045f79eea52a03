/*
 * Consumer that ignores its argument and stores the region's freshly computed bounds in the
 * holder; TouchRegion registers it with LayoutChanges so that TouchFilter reads bounds taken after
 * a layout change.
 */
package com.cyrizo.fsmemo.ext.util.app;

import com.cyrizo.fsmemo.ext.util.MutableOptional;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class RegionUpdater implements java8.util.function.Consumer {

    public static java8.util.function.Consumer create(TouchRegion region, MutableOptional bounds) {
        return new RegionUpdater(region, bounds);
    }

    private final TouchRegion _region;

    private final MutableOptional _holder;

    @Override public final void accept(Object instance) {
        _holder.set(_region.getBounds());
    }

}
