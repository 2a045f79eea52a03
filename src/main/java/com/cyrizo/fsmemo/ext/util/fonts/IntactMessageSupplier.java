/*
 * Supplies the message "Intact font: " plus the key for EntryMerger's bypass-cache check. The text
 * is built on each get call, not at creation.
 */
package com.cyrizo.fsmemo.ext.util.fonts;

import java8.util.function.Supplier;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class IntactMessageSupplier implements Supplier {
    private final String name;

    public static Supplier create(final String keyedName) {
        return new IntactMessageSupplier(keyedName);
    }

    @Override
    public final Object get() {
        return "Intact font: " + name;
    }
}
