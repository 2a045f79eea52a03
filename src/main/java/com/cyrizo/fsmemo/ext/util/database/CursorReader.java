/*
 * Guava Function used as a query mapper for a read of all keys: it hands the cursor to
 * SqliteCache.readAll with the target type.
 */
package com.cyrizo.fsmemo.ext.util.database;

import android.database.Cursor;

import com.google.common.base.Function;

import java.lang.reflect.Type;

final class CursorReader implements Function {

    private final SqliteCache db;
    private final Type type;

    private CursorReader(SqliteCache db, Type type) {
        this.db = db;
        this.type = type;
    }

    public static Function of(SqliteCache db, Type type) {
        return new CursorReader(db, type);
    }

    @Override
    public final Object apply(Object o) {
        // The result is the ImmutableMap that readAll builds.
        return this.db.readAll(this.type, (Cursor) o);
    }

}
