package com.cyrizo.fsmemo.ext.view;

import android.graphics.Rect;
import android.support.v7.widget.fa;
import android.view.View;

class SpacingDecoration extends fa {
    final AutofitRecyclerView recyclerView;
    
    SpacingDecoration(final AutofitRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
    
    /**
     * Every item gets the same margin on all four sides, read from the recycler view at call time.
     */
    @Override
    public final void a(final Rect outRect, final View view) {
        final int margin = recyclerView.itemMargin;
        outRect.set(margin, margin, margin, margin);
    }
}
