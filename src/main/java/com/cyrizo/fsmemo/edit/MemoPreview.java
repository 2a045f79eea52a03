/*
 * Mutable model of a memo preview: an optional resemblance id, a pattern id, and shapes keyed by
 * string in insertion order. Equality and hashing depend on the shapes' values and order but not
 * their keys. render wraps PreviewRenderTask in Single.defer, so the view tree is built on each
 * subscription, not when render is called.
 */
package com.cyrizo.fsmemo.edit;

import android.graphics.Bitmap;

import java8.util.Optional;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.drawing.ResourceProvider;
import com.cyrizo.fsmemo.ext.memo.entity.Shape;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;
import com.cyrizo.fsmemo.ext.util.gson.adapters.Nullable;
import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.LinkedHashMap;

import rx.Single;

@ModelMarker
@NullChecked
public class MemoPreview {

    @Nullable public String resemblance;
    public String           pattern;
    public final LinkedHashMap<String, Shape> entities;

    private MemoPreview(String resemblance, String pattern, LinkedHashMap<String, Shape> entities) {
        this.resemblance = resemblance;
        this.pattern     = pattern;
        this.entities    = entities;
    }

    /**
     * Starts with an empty entities map; callers add shapes afterwards, and their insertion order
     * is the drawing order.
     */
    static public MemoPreview create(String resemblance, String pattern) {
        return new MemoPreview(resemblance, pattern, Maps.newLinkedHashMap());
    }

    @Override
    public int hashCode() { return Objects.hashCode(resemblance, pattern, Arrays.hashCode(entities.values().toArray())); }

    @Override
    public boolean equals(Object other) {
        boolean result = other == this;
        if (!result && other instanceof MemoPreview) {
            MemoPreview that = (MemoPreview) other;
            // resemblance may be null, so it goes through Objects.equal; pattern is compared
            // directly, so a null pattern on this side throws NullPointerException.
            result = Objects.equal(this.resemblance, that.resemblance) &&
                     this.pattern.equals(that.pattern) &&
                     Iterables.elementsEqual(this.entities.values(), that.entities.values());
        }
        return result;
    }

    /**
     * height is the side of the square preview in pixels; nothing is built until the returned
     * Single is subscribed.
     */
    public final Single<Optional<Bitmap>> render(ResourceProvider context, final int height) {
        return Single.defer(PreviewRenderTask.create(this, context, height));
    }

}
