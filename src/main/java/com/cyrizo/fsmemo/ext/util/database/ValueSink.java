package com.cyrizo.fsmemo.ext.util.database;

import android.support.annotation.Nullable;

/**
 * Write-only view of a cache, handed to the body of runInTransactionWith.
 */
public interface ValueSink {

    void put(String key, @Nullable Object value);

}
