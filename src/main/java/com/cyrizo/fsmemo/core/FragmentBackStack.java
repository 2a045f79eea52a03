/*
 * Doubly linked chain of back handlers with a fixed root holding a handler that never consumes a
 * press. create also inserts a handler for the manager's back stack through the root's
 * insertBefore. addEntry attaches after the newest entry, and dispatchBack walks from the newest
 * entry toward older ones until one consumes the press. getEntry walks the same way to find an
 * entry by value, and findCurrent refreshes the cached current entry before each walk.
 */
package com.cyrizo.fsmemo.core;

import android.support.v4.app.FragmentManager;

import java8.util.Objects;

import java.util.NoSuchElementException;

public class FragmentBackStack {
    public final Link root;
    private Link current;
    public Link head;

    private FragmentBackStack() {
        root = new Link(null, NoBackStack.instance());
        head = current = root;
    }

    public static FragmentBackStack create(FragmentManager manager) {
        FragmentBackStack result = new FragmentBackStack();
        result.root.insertBefore(manager, SupportBackStack.create(manager));
        return result;
    }

    public final boolean dispatchBack() {
        // Starting at the newest entry gives later-added handlers the first chance.
        for (Link i = findCurrent(); i != null; i = i.prev)
            if (i.listener.handleBack())
                return true;
        return false;
    }

    public final Link getEntry(Object value) {
        // A null value never matches and goes straight to the exception.
        if (value != null)
            for (Link i = findCurrent(); i != null; i = i.prev)
                if (Objects.equals(i.value, value))
                    return i;
        throw new NoSuchElementException("No entry for key: " + value);
    }

    public final void addEntry(@android.support.annotation.NonNull Object value, @android.support.annotation.NonNull BackHandler listener) {
        // Both arguments must be non-null; the new link is inserted after the newest entry found
        // by findCurrent.
        findCurrent().insertAfter(value, listener);
    }

    // Falls back to the root for a detached entry, then moves on to the newest entry.
    private Link findCurrent() {
        Link result = current;
        if (result.prev == null && result != root)
            current = result = root;
        if (result.next != null) {
            // Follows next links to the tail and caches it in current, so the next call starts
            // there.
            for (result = result.next; result.next != null; result = result.next) {}
            current = result;
        }
        return result;
    }

    // Walks back to the first entry of the chain.
    public static Link lastNode(Link node) {
        while (node.prev != null)
            node = node.prev;
        return node;
    }
}
