package com.cyrizo.fsmemo.ext.util.app;

import android.content.Context;

import lombok.AllArgsConstructor;

import rx.fc;
import rx.fe;

@AllArgsConstructor(staticName = "create")
final class ImageResultAction implements fc {
    private final com.facebook.imagepipeline.l.c_2 pipeline;
    private final Context context;

    /**
     * The argument must be an fe subscriber; anything else fails with ClassCastException.
     */
    @Override
    public void a(Object o) {
        ImageLoader.loadRequestInto(pipeline, context, (fe) o);
    }
}
