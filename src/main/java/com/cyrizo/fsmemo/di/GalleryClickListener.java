/*
 * A click handler that asks the gallery fragment's component to dispatch a back action on each
 * click.
 */
package com.cyrizo.fsmemo.di;

import android.view.View;

final class GalleryClickListener implements View.OnClickListener {

    private final GalleryFragment galleryFragment;

    private GalleryClickListener(GalleryFragment galleryFragment) {
        this.galleryFragment = galleryFragment;
    }

    public static View.OnClickListener create(GalleryFragment galleryFragment) {
        return new GalleryClickListener(galleryFragment);
    }

    /**
     * The component is fetched when the click happens rather than stored, so it is whatever the
     * fragment returns at that moment.
     */
    @Override public final void onClick(View view) {
        galleryFragment.getComponent().dispatchBack();
    }
}
