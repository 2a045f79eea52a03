/*
 * Stateless shared mapper that reads column 0 of every cursor row into a deque and returns an
 * iterator over those strings.
 */
package com.cyrizo.fsmemo.ext.util.database;

import android.database.Cursor;

import com.google.common.collect.Queues;
import com.google.common.base.Function;

import java.util.Queue;

final class KeyCursorFunction implements Function {

    private static final KeyCursorFunction instance =  new KeyCursorFunction();

    private KeyCursorFunction() {
    }

    public static Function instance() {
        return instance;
    }

    @Override
    public final Object apply(Object o) {
        final Cursor cursor = (Cursor) o;
        // Reads all rows now, so the returned iterator holds copied strings and no longer needs
        // the cursor.
        final Queue<String> queue = Queues.newArrayDeque();

        while (cursor.moveToNext()) {
            // Column 0 is name in the selectNames query that KeySet runs.
            queue.add(cursor.getString(0));
        }

        return queue.iterator();
    }

}
