package com.cyrizo.fsmemo.ext.util.database;

import c.b.b.q;

/**
 * Transaction body for runInTransactionWith; each run creates a new PutAdapter over db.
 */
final class NotifyRunnable implements Runnable {

    private final SqliteCache db;

    private final q listener;

    private NotifyRunnable(SqliteCache db,
            q listener) {
        this.db = db;
        this.listener = listener;
    }

    public static Runnable of(SqliteCache db, q listener) {
        return new NotifyRunnable(db, listener);
    }

    @Override
    public final void run() {
        this.listener.a(PutAdapter.of(this.db));
    }
}
