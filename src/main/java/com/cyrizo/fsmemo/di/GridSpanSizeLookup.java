/*
 * Tells a GridLayoutManager how many columns each gallery position spans, so header rows fill the
 * grid's width while ordinary items take one cell each.
 */
package com.cyrizo.fsmemo.di;

import android.support.v7.widget.GridLayoutManager;

import com.cyrizo.fsmemo.adapter.gallery.GalleryAdapter;

class GridSpanSizeLookup extends android.support.v7.widget.GridLayoutManager.SpanSizeLookup {

    final GalleryFragment galleryFragment;
    final GalleryAdapter adapter;
    /**
     * The span count is read on every lookup, so headers follow the current count. For example,
     * with 3 spans a header returns 3.
     */
    final GridLayoutManager layoutManager;

    GridSpanSizeLookup(GalleryFragment galleryFragment, GalleryAdapter adapter, GridLayoutManager layoutManager) {
        super();
        this.galleryFragment = galleryFragment;
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    // Header positions take the whole row, other items a single span
    @Override
    public final int getSpanSize(int position) {
        return GalleryAdapter.isHeaderPosition(position) ? layoutManager.getSpanCount() : 1;
    }
}
