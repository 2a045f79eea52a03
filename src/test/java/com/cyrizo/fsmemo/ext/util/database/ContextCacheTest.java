/*
 * Tests ContextCache over the SQLite file "cache.db": values are stored through GsonConverter,
 * read back by requested type and grouped under a parent key, so namespaces share one database.
 * The third test writes a bad row straight into the "Complex" table to check that unreadable rows
 * are logged and then treated as absent.
 */
package com.cyrizo.fsmemo.ext.util.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ContentValues;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.gson.GsonConverter;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContextCacheTest {

    private final List<Throwable> logged = new ArrayList<>();
    private ContextCache cache;

    @Before
    public void open() {
        ErrorLogger logger = new ErrorLogger() {
            @Override public void log(Throwable t) { logged.add(t); }
            @Override public void log(String message) { }
            @Override public void log(Throwable t, String message) { logged.add(t); }
        };
        cache = ContextCache.open(logger, new GsonConverter(new Gson()),
                RuntimeEnvironment.getApplication(), "cache.db");
    }

    @Test
    public void putReadBackAndRemove() {
        cache.put("a", 1.5);
        cache.put("b", "text");
        assertEquals(Double.valueOf(1.5), cache.get("a", Double.class));
        assertEquals("text", cache.get("b", String.class));
        // size() counts both keys even though they hold different types.
        assertEquals(2, cache.size());

        cache.put("a", 2.5);
        assertEquals(Double.valueOf(2.5), cache.get("a", Double.class));

        // Putting null removes the entry instead of storing a null, so "a" also leaves keySet().
        cache.put("a", null);
        assertNull(cache.get("a", Double.class));
        assertEquals(ImmutableSet.of("b"), ImmutableSet.copyOf(cache.keySet()));
    }

    @Test
    public void namespacesKeepTheirOwnKeys() {
        cache.put("k", "root");
        // The namespace is another Cache in the same database, and its "k" does not collide with
        // the parent's.
        Cache child = cache.namespace("memos");
        child.put("k", "child");

        assertEquals("root", cache.get("k", String.class));
        assertEquals("child", child.get("k", String.class));
        assertEquals(ImmutableMap.of("k", "child"), child.getAll(String.class));

        // clear() on the child empties only its own keys and leaves the parent's "k" in place.
        child.clear();
        assertNull(child.get("k", String.class));
        assertEquals("root", cache.get("k", String.class));
    }

    @Test
    public void undecodableRowIsLoggedAndDropped() {
        ContentValues row = new ContentValues();
        // keyArgs[0] is this cache's own parent value, so the row counts as belonging to this
        // cache under the name "bad".
        row.put("parent", cache.keyArgs[0]);
        row.put("name", "bad");
        // Text that Gson cannot parse, so the read has to fail.
        row.put("object", "{not json");
        cache.database.insert("Complex", null, row);

        assertNull(cache.get("bad", Double.class));
        assertEquals(1, logged.size());
        // The failed read is expected to remove the row, so size() counts nothing afterward.
        assertEquals(0, cache.size());
    }
}
