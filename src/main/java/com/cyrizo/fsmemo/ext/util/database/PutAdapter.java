/*
 * ValueSink that writes one serialized value under a key into its SqliteCache's namespace.
 */
package com.cyrizo.fsmemo.ext.util.database;

final class PutAdapter implements ValueSink {

    private final SqliteCache db;

    private PutAdapter(SqliteCache db) {
        this.db = db;
    }

    public static ValueSink of(SqliteCache db) {
        return new PutAdapter(db);
    }

    @Override
    public final void put(String key, Object value) {
        // Uses the plain INSERT statement, unlike SqliteCache.put, which uses REPLACE INTO.
        SqlUtils.insertRow(
                this.db.statements.insertStatement,
                this.db.keyArgs[0], key, this.db.serialize(value)
        );
    }

}
