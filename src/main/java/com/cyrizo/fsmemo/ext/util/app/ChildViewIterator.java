/*
 * Guava iterator returning a ViewGroup's children in index order.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.view.ViewGroup;

import com.google.common.collect.AbstractIterator;

final class ChildViewIterator extends AbstractIterator {

    final ViewGroup group;
    int index = 0;

    ChildViewIterator(ViewGroup g) { group = g; }

    @Override protected final Object computeNext() {
        // The child count is read again at each step, so adding or removing children mid-walk
        // changes what follows.
        if (index < group.getChildCount()) return group.getChildAt(index++);
        endOfData();
        return null;
    }

}
