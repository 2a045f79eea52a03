/*
 * Guava Function used as a query mapper for a single-key read: it hands the cursor back to
 * SqliteCache.readValue with the target type and key.
 */
package com.cyrizo.fsmemo.ext.util.database;

import android.database.Cursor;

import com.google.common.base.Function;

import java.lang.reflect.Type;

final class CursorDecoder implements Function {

    private final SqliteCache db;
    private final Type type;
    private final String key;

    private CursorDecoder(SqliteCache db, Type t, String key) {
        this.db = db;
        this.type = t;
        this.key = key;
    }

    public static Function of(SqliteCache db, Type t,
            String key) {

        return new CursorDecoder(db, t, key);
    }

    @Override
    public final Object apply(Object o) {
        // The key comes along so that readValue can delete the row if it fails to decode.
        return this.db.readValue(this.type, this.key, (Cursor) o);
    }

}
