/*
 * Stores objects as JSON in one SQLite table named Complex, with one row per parent, name and
 * object. parent holds the serialized namespace path, name the key, and object the JSON. Every
 * query and write binds keyArgs[0] as parent, so a cache sees only its own namespace, while
 * namespace() makes child caches that share the database, converter and compiled Statements. Reads
 * go through SqlUtils.queryWithMapper with CursorDecoder, CursorReader or KeyCursorFunction, which
 * call back into readValue or readAll. Rows that fail to decode are logged and deleted.
 */
package com.cyrizo.fsmemo.ext.util.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.Nullable;

import java8.util.function.Consumer;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.ext.util.gson.ConversionException;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;
import com.google.common.collect.Lists;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.NonNull;

abstract class SqliteCache implements Cache {

    /**
     * All the SQL below uses one table, Complex, with columns parent, name and object.
     */
    static final String countByParent = String
            .format("SELECT COUNT(*) FROM %s WHERE %s = ?",
                    "Complex",
                    "parent");

    static final String countByParentAndName = String
            .format("SELECT COUNT(*) FROM %s WHERE %s = ? AND %s = ?",
                    "Complex",
                    "parent",
                    "name");

    /**
     * Shared with KeySet for iterating names.
     */
    static final String selectNames = String
            .format("SELECT %s FROM %s WHERE %s = ?",
                    "name",
                    "Complex",
                    "parent");

    private static final String selectNamesAndObjects = String
            .format("SELECT %s, %s FROM %s WHERE %s = ?",
                    "name",
                    "object",
                    "Complex",
                    "parent");

    /**
     * Read by get; readValue uses only the first matching row.
     */
    private static final String selectObject = String.format(
            "SELECT %s FROM %s WHERE %s = ? AND %s = ?",
            "object",
            "Complex",
            "parent",
            "name");

    /**
     * REPLACE INTO is SQLite's INSERT OR REPLACE; it is used by put.
     */
    static final String replaceSql = String.format(
            "REPLACE INTO %s (%s, %s, %s) VALUES (?, ?, ?)",
            "Complex",
            "parent",
            "name",
            "object");

    /**
     * Plain INSERT, used only by PutAdapter.
     */
    static final String insertSql = String.format(
            "INSERT INTO %s (%s, %s, %s) VALUES (?, ?, ?)",
            "Complex",
            "parent",
            "name",
            "object");

    static final String deleteByParent = String
            .format("DELETE FROM %s WHERE %s = ?",
                    "Complex",
                    "parent");

    static final String deleteByParentAndName = String
            .format("DELETE FROM %s WHERE %s = ? AND %s = ?",
                    "Complex",
                    "parent",
                    "name");

    /**
     * Matching on object as well deletes only the exact row that failed to decode.
     */
    static final String deleteByParentNameObject = String
            .format("DELETE FROM %s WHERE %s = ? AND %s = ? AND %s = ?",
                    "Complex",
                    "parent",
                    "name",
                    "object");

    final SQLiteDatabase database;
    /**
     * One element: the JSON form of the namespace path, fixed at construction and passed as query
     * selection arguments.
     */
    final String[] keyArgs;

    /**
     * Compiled once by the root cache and passed to every namespace.
     */
    final Statements statements;
    private final JsonConverter serializer;

    /**
     * Receives every ConversionException raised while decoding rows.
     */
    private final ErrorLogger storage;

    SqliteCache(ErrorLogger storage, JsonConverter serializer,
            SQLiteDatabase database) {
        this(storage, serializer, database, new Statements(database), ImmutableList.<String>of());
    }

    SqliteCache(ErrorLogger storage, JsonConverter serializer,
            SQLiteDatabase database, Statements statements, List<String> keys) {

        this.storage = storage;
        this.serializer = serializer;
        this.database = database;
        this.statements = statements;

        // keys comes as an argument: a subclass's keys() is not set up before this constructor.
        Preconditions.checkNotNull(keys);
        // The root's path [] and a child's path ["a"] serialize differently, so their rows never
        // mix.
        keyArgs = new String[]{ this.serialize(keys) };
    }

    protected abstract List<String> keys();

    /**
     * Rejects a null JSON result with an exception from checkArgument.
     */
    String serialize(Object value) {
        String json = serializer.toJson(value);
        Preconditions.checkArgument(json != null);
        return json;
    }

    @Override
    public SubsetCache namespace(final String segment) {
        // Appends to this cache's own path: root [] -> namespace("a") gives ["a"], then
        // namespace("b") gives ["a","b"].
        final ImmutableList<String> keys = ImmutableList.<String>builder()
                .addAll(this.keys())
                .add(segment)
                .build();

        // Passing the existing Statements avoids compiling them again for each namespace.
        return new SubsetCache(
                this, storage, serializer, database, statements, keys);
    }

    @Override
    public int size() {
        // Counts rows whose parent is this namespace.
        final long size = SqlUtils.queryLongOne(statements.countByParentStatement,
                keyArgs[0]);

        final int intSize = (int) size;
        // A count above Integer.MAX_VALUE, such as 3000000000, wraps on the cast, differs from the
        // long, and throws.
        if (intSize != size) {
            throw new IllegalStateException("Out of range: " + size);
        }

        return intSize;
    }

    @Override
    public Set<String> keySet() {
        return new KeySet(this);
    }

    @Override
    public <T> Map<String, T> getAll(final Type type) {
        // CursorReader sends the cursor to readAll, whose map becomes the result.
        return (Map<String, T>) SqlUtils.queryWithMapper(database, selectNamesAndObjects,
                keyArgs, CursorReader.of(this, type));
    }

    ImmutableMap readAll(Type type, Cursor cursor) {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        // Created only when the first row fails, so the common case allocates nothing.
        List<Map.Entry<String, String>> entriesToDeleteList = null;

        while (cursor.moveToNext()) {
            String key = cursor.getString(0);
            String value = cursor.getString(1);
            try {
                builder.put(key, serializer.fromJson(value, type));
            }
            catch (ConversionException e) {
                storage.log(e);
                if (entriesToDeleteList == null) {
                    entriesToDeleteList = Lists.newArrayList();
                }
                entriesToDeleteList.add(Maps.immutableEntry(key, value));
            }
        }

        if (entriesToDeleteList != null) {
            // Deletes run only after the cursor has been fully read; each entry carries name and
            // JSON for the three-column delete.
            SqlUtils.insertAllEntries(database,
                    statements.deleteByParentNameObjectStatement,
                    keyArgs[0], entriesToDeleteList);
        }

        return builder.build();
    }

    @Override
    @Nullable
    public <T> T get(final @Nullable String key, final Class<T> classOfT) {
        return get(key, (Type) classOfT);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T extends Object> T get(final @Nullable String key, Type type) {
        // A null key returns null without querying; the cast to T is unchecked.
        return (T) (key == null ? null
                : SqlUtils.queryWithMapper(database, selectObject,
                new String[]{ keyArgs[0], key },
                CursorDecoder.of(this, type, key)));
    }

    final Object readValue(Type type, @Nullable String key, Cursor cursor) {
        // Takes only the first row; an empty cursor falls through to null.
        if (cursor.moveToNext()) {
            String entity = cursor.getString(0);
            try {
                return serializer.fromJson(entity, type);
            }
            catch (ConversionException e) {
                storage.log(e);
                // The undecodable row is removed so later reads of this key return null instead of
                // failing again.
                SqlUtils.executeUpdateThree(statements
                        .deleteByParentNameObjectStatement,
                        keyArgs[0], key, entity);
            }
        }

        // Null covers both a missing key and a row that failed to decode.
        return null;
    }

    @Override
    public void put(@NonNull String key, @Nullable Object value) {
        if (value != null) {
            // REPLACE means a write to an existing key overwrites it rather than adding a second
            // row.
            SqlUtils.insertRow(statements.replaceStatement, keyArgs[0], key,
                    serialize(value));
        } else {
            // A null value deletes the key.
            SqlUtils.executeUpdateTwo(statements.deleteByParentAndNameStatement,
                    keyArgs[0], key);
        }
    }

    @Override
    public void clear() {
        // Removes only this namespace's rows; a child namespace has a different parent value, so
        // it is not touched.
        SqlUtils.executeUpdateOne(statements.deleteByParentStatement,
                keyArgs[0]);
    }

    @Override
    public boolean runInTransaction(Runnable runnable) {
        return SqlUtils.runInTransaction(database, runnable);
    }

    @Override
    public boolean runInTransactionWith(Consumer<ValueSink> listener) {
        // The listener receives a PutAdapter bound to this cache when the transaction runs.
        return SqlUtils.runInTransaction(
                database, NotifyRunnable.of(this, listener));
    }

}
