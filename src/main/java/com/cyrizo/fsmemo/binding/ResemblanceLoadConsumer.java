/*
 * Consumer that mounts the image identified by each String into a FrameLayout through
 * MountableImage.ofId with the ResourceProvider. bindCanvas clears the container before using it,
 * so there the image goes into an emptied container.
 */
package com.cyrizo.fsmemo.binding;

import android.widget.FrameLayout;

import com.cyrizo.fsmemo.ext.drawing.ResourceProvider;
import com.cyrizo.fsmemo.metadata.mount.MountableImage;

final class ResemblanceLoadConsumer implements java8.util.function.Consumer {

    private final ResourceProvider layers;
    private final FrameLayout container;

    private ResemblanceLoadConsumer(ResourceProvider layers, FrameLayout container) {
        this.layers = layers;
        this.container = container;
    }

    public static java8.util.function.Consumer create(ResourceProvider layers, FrameLayout container) {
        return new ResemblanceLoadConsumer(layers, container);
    }

    @Override
    public final void accept(Object object) {
        // A non-String argument fails the cast with ClassCastException.
        MountableImage.ofId(layers, (String) object).mount(container);
    }
}
