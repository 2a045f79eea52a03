package com.cyrizo.fsmemo.ext.util.app;

import android.view.ViewGroup;

import com.google.b.d.j;

final class ChildViewIterator extends j {

    final ViewGroup group;
    int index = 0;

    ChildViewIterator(ViewGroup g) { group = g; }

    @Override protected final Object a() {
        // The child count is reread on every step, so adding or removing children during iteration
        // shifts the results.
        if (index < group.getChildCount()) return group.getChildAt(index++);
        b();
        return null;
    }

}
