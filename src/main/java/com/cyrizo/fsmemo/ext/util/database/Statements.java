/*
 * Compiles, once per database, the SQL strings that SqliteCache defines into reusable statements.
 * Each cache binds arguments to them for counting, replacing, inserting and deleting rows.
 */
package com.cyrizo.fsmemo.ext.util.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

class Statements {

    final SQLiteStatement countByParentStatement;
    /**
     * Used by KeySet.contains.
     */
    final SQLiteStatement countByParentAndNameStatement;

    final SQLiteStatement replaceStatement;
    /**
     * Used only by PutAdapter.
     */
    final SQLiteStatement insertStatement;

    final SQLiteStatement deleteByParentStatement;
    final SQLiteStatement deleteByParentAndNameStatement;
    /**
     * Used when readValue or readAll deletes an undecodable row.
     */
    final SQLiteStatement deleteByParentNameObjectStatement;

    Statements(SQLiteDatabase database) {
        // compileStatement fails at this point if the table or columns do not exist in the opened
        // database.
        this.countByParentStatement = database.compileStatement(SqliteCache.countByParent);
        this.countByParentAndNameStatement = database.compileStatement(SqliteCache.countByParentAndName);

        this.replaceStatement = database.compileStatement(SqliteCache.replaceSql);
        this.insertStatement = database.compileStatement(SqliteCache.insertSql);

        this.deleteByParentStatement = database.compileStatement(SqliteCache.deleteByParent);
        this.deleteByParentAndNameStatement = database.compileStatement(SqliteCache.deleteByParentAndName);
        this.deleteByParentNameObjectStatement = database.compileStatement(SqliteCache.deleteByParentNameObject);
    }

}
