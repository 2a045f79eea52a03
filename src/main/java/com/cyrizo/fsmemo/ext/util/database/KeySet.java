/*
 * Read view of one cache's keys, where every method queries the database for the cache's current
 * parent.
 */
package com.cyrizo.fsmemo.ext.util.database;

import android.support.annotation.NonNull;

import java.util.AbstractSet;
import java.util.Iterator;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
class KeySet extends AbstractSet<String> {

    final SqliteCache cache;

    @Override
    public int size() {
        // Delegates to the cache's COUNT query on each call; nothing is cached.
        return cache.size();
    }

    @Override
    public boolean contains(Object o) {
        // Non-string arguments return false without any query; otherwise it counts rows matching
        // parent and name.
        return o instanceof String &&
                0 < SqlUtils.queryLongTwo(cache.statements.countByParentAndNameStatement,
                        cache.keyArgs[0], (String) o);
    }

    @Override
    public @NonNull Iterator<String> iterator() {
        // A snapshot taken when iteration starts; later writes are not seen.
        return (Iterator<String>) SqlUtils.queryWithMapper(cache.database, SqliteCache.selectNames,
                        cache.keyArgs, KeyCursorFunction.instance());
    }

}
