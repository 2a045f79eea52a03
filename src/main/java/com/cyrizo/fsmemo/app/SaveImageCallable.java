package com.cyrizo.fsmemo.app;

import android.net.Uri;

import com.google.b.b.eg;

/**
 * Defers copyToGallery until a() runs, which returns the boolean boxed.
 */
public final class SaveImageCallable implements eg {

    private final ImageSharer imageSharer;
    private final Uri uri;

    private SaveImageCallable(final ImageSharer imageSharer, final Uri uri) {
        this.imageSharer = imageSharer;
        this.uri = uri;
    }

    public static eg create(final ImageSharer imageSharer, final Uri uri) {
        return new SaveImageCallable(imageSharer, uri);
    }

    @Override
    public final Object a() {
        // Runs on whatever thread calls a(). The file copy blocks that thread.
        return imageSharer.copyToGallery(uri);
    }
}
