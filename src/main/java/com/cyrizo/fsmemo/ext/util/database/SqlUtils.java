package com.cyrizo.fsmemo.ext.util.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.google.common.base.Function;

import java.util.List;
import java.util.Map;

/**
 * Statement helpers for SqliteCache. Values are always bound as parameters. A compiled statement
 * is shared, so binding and running it are done under its lock.
 */
final class SqlUtils {

    private SqlUtils() {
    }

    /**
     * The mapper reads the cursor; the cursor is closed after it returns.
     */
    static Object queryWithMapper(SQLiteDatabase database, String sql, String[] args,
            Function mapper) {
        final Cursor cursor = database.rawQuery(sql, args);
        try {
            return mapper.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    static long queryLongOne(SQLiteStatement statement, String first) {
        synchronized (SqlUtils.class) {
            bind(statement, first);
            return statement.simpleQueryForLong();
        }
    }

    static long queryLongTwo(SQLiteStatement statement, String first, String second) {
        synchronized (SqlUtils.class) {
            bind(statement, first, second);
            return statement.simpleQueryForLong();
        }
    }

    static long insertRow(SQLiteStatement statement, String parent, String name, String object) {
        synchronized (SqlUtils.class) {
            bind(statement, parent, name, object);
            return statement.executeInsert();
        }
    }

    static int executeUpdateOne(SQLiteStatement statement, String first) {
        return executeUpdate(statement, first);
    }

    static int executeUpdateTwo(SQLiteStatement statement, String first, String second) {
        return executeUpdate(statement, first, second);
    }

    static int executeUpdateThree(SQLiteStatement statement, String first, String second,
            String third) {
        return executeUpdate(statement, first, second, third);
    }

    private static int executeUpdate(SQLiteStatement statement, String... values) {
        synchronized (SqlUtils.class) {
            bind(statement, values);
            return statement.executeUpdateDelete();
        }
    }

    private static void bind(SQLiteStatement statement, String... values) {
        for (int i = 0; i < values.length; i++) {
            statement.bindString(i + 1, values[i]);
        }
    }

    /**
     * Runs statement once per entry with (parent, key, value), all in one transaction.
     */
    static boolean insertAllEntries(SQLiteDatabase database, final SQLiteStatement statement,
            final String parent, final List<Map.Entry<String, String>> entries) {
        return runInTransaction(database, new Runnable() {
            @Override
            public void run() {
                for (Map.Entry<String, String> entry : entries) {
                    executeUpdateThree(statement, parent, entry.getKey(), entry.getValue());
                }
            }
        });
    }

    /**
     * Commits when runnable returns normally and then returns true; an exception rolls back and
     * propagates. Transactions and statements share one lock, so a statement never holds it while
     * waiting for the connection another thread's transaction holds.
     */
    static synchronized boolean runInTransaction(SQLiteDatabase database, Runnable runnable) {
        database.beginTransaction();
        try {
            runnable.run();
            database.setTransactionSuccessful();
            return true;
        } finally {
            database.endTransaction();
        }
    }

}
