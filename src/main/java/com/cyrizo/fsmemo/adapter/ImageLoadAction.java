/*
 * Binds the arguments for MemoGridAdapter.loadImage up front so they can run later as an RxJava
 * Action1. Only the ResizeOptions arrives at call time; the context, Uri, view and error logger
 * are fixed when create runs.
 */
package com.cyrizo.fsmemo.adapter;

import android.content.Context;
import android.net.Uri;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.concurrent.atomic.AtomicReference;

final class ImageLoadAction implements rx.functions.Action1 {
    /**
     * Passed unchanged to loadImage on each call, so every call of this instance shares the same
     * AtomicReference object.
     */
    private final AtomicReference reference;

    private final Context context;

    private final Uri uri;

    private final SimpleDraweeView view;

    private final ErrorLogger errorReporter;

    private ImageLoadAction(AtomicReference reference, Context context,
            Uri uri, SimpleDraweeView view, ErrorLogger errorReporter) {
        this.reference = reference;
        this.context = context;
        this.uri = uri;
        this.view = view;
        this.errorReporter = errorReporter;
    }

    public static rx.functions.Action1 create(AtomicReference reference,
            Context context, Uri uri, SimpleDraweeView view,
            ErrorLogger errorReporter) {
        return new ImageLoadAction(reference, context, uri, view, errorReporter);
    }

    @Override
    public void call(Object o) {
        // The incoming value must be a ResizeOptions; any other type fails the cast with
        // ClassCastException before loadImage runs.
        MemoGridAdapter.loadImage(reference, context, uri, view, errorReporter,
                (com.facebook.imagepipeline.common.ResizeOptions) o);
    }
}
