/*
 * Iterable over a ViewGroup's direct children; each iterator call starts a fresh ChildViewIterator
 * at index 0, so the iterable can be walked more than once.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class ChildViewIterable implements Iterable<View> {

    public static Iterable<View> create(ViewGroup group) {
        return new ChildViewIterable(group);
    }

    private final ViewGroup group;

    @Override public final Iterator<View> iterator() {
        return new ChildViewIterator(group);
    }

}
