/*
 * Gives every item the recycler's itemMargin on all four sides, read on each call, so neighbours
 * sit two margins apart (16 px for a margin of 8) while edges get one.
 */
package com.cyrizo.fsmemo.ext.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class SpacingDecoration extends RecyclerView.ItemDecoration {
    final AutofitRecyclerView recyclerView;
    
    SpacingDecoration(final AutofitRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
    
    @Override
    public final void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        final int margin = recyclerView.itemMargin;
        outRect.set(margin, margin, margin, margin);
    }
}
