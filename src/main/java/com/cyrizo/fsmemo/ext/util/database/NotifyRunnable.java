/*
 * Runnable that, when run, gives a listener a ValueSink that writes into one SqliteCache, so a
 * batch of puts can run inside a transaction.
 */
package com.cyrizo.fsmemo.ext.util.database;

import java8.util.function.Consumer;

final class NotifyRunnable implements Runnable {

    private final SqliteCache db;

    private final Consumer listener;

    private NotifyRunnable(SqliteCache db,
            Consumer listener) {
        this.db = db;
        this.listener = listener;
    }

    public static Runnable of(SqliteCache db, Consumer listener) {
        return new NotifyRunnable(db, listener);
    }

    @Override
    public final void run() {
        // Creates a new PutAdapter on each run.
        this.listener.accept(PutAdapter.of(this.db));
    }
}
