package com.cyrizo.fsmemo.ext.util.fonts;

import c.b.b.ck;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

/**
 * Keeps the key so the "Intact font: <key>" text is only built when S_ is called.
 */
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class IntactMessageSupplier implements ck {
    private final String name;

    public static ck create(final String keyedName) {
        return new IntactMessageSupplier(keyedName);
    }

    @Override
    public final Object S_() {
        return "Intact font: " + name;
    }
}
