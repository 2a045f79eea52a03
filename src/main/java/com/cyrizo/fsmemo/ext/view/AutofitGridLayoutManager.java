/*
 * Lays items out in a grid whose left and right padding always come from the owning
 * AutofitRecyclerView's horizontalOffset, not from the view's real padding, and is read on every
 * layout.
 */
package com.cyrizo.fsmemo.ext.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

class AutofitGridLayoutManager extends GridLayoutManager {
    final AutofitRecyclerView recyclerView;
    
    AutofitGridLayoutManager(final AutofitRecyclerView recyclerView, final Context context) {
        // Starts with a single span.
        super(context, 1);
        this.recyclerView = recyclerView;
    }

    @Override
    public final int getPaddingLeft() {
        return recyclerView.horizontalOffset;
    }
    
    @Override
    public final int getPaddingRight() {
        return recyclerView.horizontalOffset;
    }
}
