/*
 * Expands one (locale, name-to-info) entry into table cells, one per name, by applying EntryMerger
 * with the shared request map and key set. Iterables.transform is lazy, so that set is filled only
 * as the cells are iterated.
 */
package com.cyrizo.fsmemo.ext.util.fonts;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import java.util.Map;
import java.util.Set;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import lombok.val;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class MapEntryMapper implements Function {
    private final Map map;
    private final Set set;

    public static Function create(final Map map, final Set set) {
        return new MapEntryMapper(map, set);
    }

    @Override
    public final Object apply(final Object e) {
        val entry = (Map.Entry) e;
        return Iterables.transform(((Map) entry.getValue()).entrySet(), EntryMerger.create(map, set, entry));
    }
}
