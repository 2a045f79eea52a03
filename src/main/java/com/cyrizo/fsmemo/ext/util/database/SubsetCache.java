/*
 * Namespaced cache over the same database, whose rows are told apart only by the serialized key
 * path passed in at construction.
 */
package com.cyrizo.fsmemo.ext.util.database;

import android.database.sqlite.SQLiteDatabase;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;

import java.util.List;

class SubsetCache extends SqliteCache {

    final SqliteCache parent;
    final List keys;

    SubsetCache(SqliteCache parent, ErrorLogger logger,
            JsonConverter serializer, SQLiteDatabase database,
            Statements statements, List keys) {
        // The path goes to the parent constructor as an argument because this.keys is not set yet
        // at that point.
        super(logger, serializer, database, statements, keys);

        this.parent = parent;
        this.keys = keys;
    }

    @Override
    protected final List<String> keys() {
        // namespace() extends this path, so nesting goes deeper from here.
        return this.keys;
    }

}
