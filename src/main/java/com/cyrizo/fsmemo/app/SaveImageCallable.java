/*
 * Supplier that delays copying one URI into the gallery until get is called.
 */
package com.cyrizo.fsmemo.app;

import android.net.Uri;

import com.google.common.base.Supplier;

public final class SaveImageCallable implements Supplier {

    private final ImageSharer imageSharer;
    private final Uri uri;

    private SaveImageCallable(final ImageSharer imageSharer, final Uri uri) {
        this.imageSharer = imageSharer;
        this.uri = uri;
    }

    public static Supplier create(final ImageSharer imageSharer, final Uri uri) {
        return new SaveImageCallable(imageSharer, uri);
    }

    @Override
    public final Object get() {
        // Each call makes another gallery copy under a new file name and returns the success flag
        // boxed as a Boolean.
        return imageSharer.copyToGallery(uri);
    }
}
