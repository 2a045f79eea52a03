/*
 * Contract for a store of objects under string keys. It can be split into named namespaces, read
 * one key or all keys of a type, written, sized, cleared, and run inside a transaction.
 */
package com.cyrizo.fsmemo.ext.util.database;

import android.support.annotation.Nullable;

import java8.util.function.Consumer;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

public interface Cache {

    /**
     * Returns a cache over a separate key space nested under this one.
     */
    Cache namespace(String name);

    @Nullable
    <T> T get(@Nullable final String key, Class<T> classOfT);

    <T> Map<String, T> getAll(Type type);


    /**
     * In SqliteCache, a null entry deletes the key instead of storing it.
     */
    public void put(String key, @Nullable final Object entry);

    boolean runInTransactionWith(Consumer<ValueSink> operation);

    boolean runInTransaction(Runnable transaction);


    int size();

    Set<String> keySet();

    void clear();

}
