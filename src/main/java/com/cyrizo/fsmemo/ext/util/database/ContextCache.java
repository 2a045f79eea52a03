/*
 * Root cache over a writable SQLite database, opened through DatabaseHelper for a given file name;
 * it adds nothing but the empty namespace path.
 */
package com.cyrizo.fsmemo.ext.util.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;
import com.google.common.collect.ImmutableList;

import java.util.List;

public class ContextCache extends SqliteCache {

    private ContextCache(ErrorLogger logger, JsonConverter serializer,
            SQLiteDatabase database) {
        super(logger, serializer, database);
    }

    public static ContextCache open(ErrorLogger logger,
            JsonConverter serializer,
            Context context, String databaseFilename) {
        // Opens the database once, here; every namespace derived later shares this connection.
        return new ContextCache(logger, serializer,
                new DatabaseHelper(context, databaseFilename)
                        .getWritableDatabase());
    }

    @Override
    protected final List<String> keys() {
        // Must stay empty to match the empty list the parent constructor used for keyArgs;
        // namespace() extends from this list.
        return ImmutableList.of();
    }

}
