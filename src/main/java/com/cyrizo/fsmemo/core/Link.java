/*
 * Each node carries a value and its BackHandler; new nodes are spliced in beside an existing one,
 * and remove joins a node's former neighbors to each other before detaching it.
 */
package com.cyrizo.fsmemo.core;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;

import android.support.annotation.NonNull;

import com.cyrizo.fsmemo.ext.util.app.AndroidUtils;

/** Node of a doubly linked chain; may only be modified on the main thread. */
public final class Link {
    final Object value;
    final BackHandler listener;
    public Link prev;
    public Link next;

    Link(Object value, BackHandler listener) {
        this.value = value;
        this.listener = listener;
    }

    /**
     * Splices a new node between this and its old next: for A<->B, A.insertAfter(x) gives
     * A<->X<->B, and at the tail X becomes the new tail. Only value is null-checked; listener is
     * stored as given.
     */
    public final void insertAfter(@NonNull Object value, @NonNull BackHandler listener) {
        checkState(AndroidUtils.isMainThread());
        final Link nextLink = next;
        final Link newLink = new Link(checkNotNull(value), listener);
        if (nextLink != null) {
            newLink.next = nextLink;
            nextLink.prev = newLink;
        }
        newLink.prev = this;
        next = newLink;
    }

    /**
     * Mirror of insertAfter: for A<->B, B.insertBefore(x) gives A<->X<->B, and at the head X
     * becomes the new head with a null prev.
     */
    public final void insertBefore(@NonNull Object value, @NonNull BackHandler listener) {
        checkState(AndroidUtils.isMainThread());
        final Link prevLink = prev;
        final Link newLink = new Link(checkNotNull(value), listener);
        if (prevLink != null) {
            newLink.prev = prevLink;
            prevLink.next = newLink;
        }
        newLink.next = this;
        prev = newLink;
    }

    /**
     * Joins the neighbors around this node: in A<->B<->C, B.remove() leaves A<->C. This node's
     * links are then cleared, so a second remove changes nothing; value and listener stay.
     */
    public final void remove() {
        checkState(AndroidUtils.isMainThread());
        final Link nextLink = next;
        final Link prevLink = prev;
        if (nextLink != null) {
            nextLink.prev = prevLink;
        }
        if (prevLink != null) {
            prevLink.next = nextLink;
        }
        prev = next = null;
    }
}
