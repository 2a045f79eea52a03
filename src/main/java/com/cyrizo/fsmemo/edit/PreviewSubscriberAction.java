/*
 * Single source that draws every shape of the preview into the DrawContext with the identity
 * transform, then succeeds with null. Drawing runs synchronously inside the subscribe call, so it
 * happens on whichever thread subscribes. PreviewRenderTask zips it with the image loads so the
 * preview waits for drawing too.
 */
package com.cyrizo.fsmemo.edit;

import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;
import com.cyrizo.fsmemo.ext.memo.entity.Shape;
import com.cyrizo.fsmemo.ext.util.c.Affine;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.experimental.FieldDefaults;

import rx.Single;
import rx.SingleSubscriber;

import static lombok.AccessLevel.PRIVATE;

@FieldDefaults(level = PRIVATE, makeFinal = true)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
final class PreviewSubscriberAction implements Single.OnSubscribe {

    static final public Single.OnSubscribe create(MemoPreview preview, DrawContext renderer) {
        return new PreviewSubscriberAction(preview, renderer);
    }

    final MemoPreview preview;
    final DrawContext renderer;

    @Override
    final public void call(Object subscriberObject) {
        // Success is signalled only after the loop, so an exception from any drawAt leaves the
        // subscriber without a value.
        for (Shape shape : preview.entities.values())
            shape.drawAt(renderer, Affine.IDENTITY);
        ((SingleSubscriber) subscriberObject).onSuccess((Object) null);
    }

}
