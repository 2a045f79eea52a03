/*
 * Updates a FrameLayout from each emitted Optional. A present value goes to the consumer built by
 * LayoutTextBinder for the container and provider, while an empty one runs the action built by
 * LayoutClearer. Both are built afresh on every call.
 */
package com.cyrizo.fsmemo.binding;

import android.widget.FrameLayout;

import com.cyrizo.fsmemo.ext.drawing.ResourceProvider;

final class ResemblanceContainerConsumer implements rx.functions.Action1 {

    private final FrameLayout container;
    private final ResourceProvider layers;

    private ResemblanceContainerConsumer(FrameLayout container, ResourceProvider layers) {
        this.container = container;
        this.layers = layers;
    }

    public static rx.functions.Action1 create(FrameLayout container, ResourceProvider layers) {
        return new ResemblanceContainerConsumer(container, layers);
    }

    @Override
    public final void call(Object object) {
        ((java8.util.Optional) object).ifPresentOrElse(LayoutTextBinder.create(container, layers),
                LayoutClearer.create(container));
    }
}
