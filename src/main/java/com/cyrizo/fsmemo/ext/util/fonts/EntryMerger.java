/*
 * Turns one (name, font info) entry of a locale's loaded map into a table cell (locale, name,
 * info). It also checks the info's key against the requested fonts: a key with no request goes
 * into the shared set, and an info that asks to bypass the cache needs a request with bypassCache
 * set.
 */
package com.cyrizo.fsmemo.ext.util.fonts;

import com.cyrizo.fsmemo.ext.util.Cell;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.google.common.base.Function;

import java.util.Map;
import java.util.Set;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import lombok.val;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class EntryMerger implements Function {
    private final Map map;
    private final Set set;
    private final Map.Entry entry;

    public static Function create(final Map map, final Set set, final Map.Entry entry) {
        return new EntryMerger(map, set, entry);
    }

    @Override
    public final Object apply(final Object arg) {
        val e = (Map.Entry) arg;
        val font = (FontInfo) e.getValue();
        val key = font.getKey();
        // map is keyed by file name, as built by FallbackLookup; entry carries the locale as its
        // key.
        val found = (FontKey) map.get(key);
        if (found == null) {
            set.add(key);
        } else if (font.shouldBypassCache()) {
            // Fails with the message "Intact font: key" when the info wants to bypass the cache
            // but its request did not.
            Preconditions.checkState(found.bypassCache, IntactMessageSupplier.create(key));
        }
        return Cell.of(entry.getKey(), e.getKey(), font);
    }
}
