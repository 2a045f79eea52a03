package com.cyrizo.fsmemo.ext.util.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database file and creates the one table, "Complex", that SqliteCache works on.
 * (parent, name) is the primary key, so REPLACE overwrites the row of a name.
 */
final class DatabaseHelper extends SQLiteOpenHelper {

    private static final int version = 1;

    private static final String createTable = String.format(
            "CREATE TABLE %s (%s TEXT NOT NULL, %s TEXT NOT NULL, %s TEXT NOT NULL, PRIMARY KEY (%s, %s))",
            "Complex",
            "parent",
            "name",
            "object",
            "parent",
            "name");

    DatabaseHelper(Context context, String databaseFilename) {
        super(context, databaseFilename, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }

}
