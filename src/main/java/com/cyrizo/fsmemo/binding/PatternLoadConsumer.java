/*
 * Reloads the preview's pattern image into a Fresco view each time a Size is emitted, asking the
 * image pipeline to resize the decoded image to that size. The URI comes from the ResourceProvider
 * for the PATTERN asset type and the preview's pattern field, which is read again on every call
 * rather than captured once.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoPreview;
import com.cyrizo.fsmemo.ext.drawing.AssetType;
import com.cyrizo.fsmemo.ext.drawing.ResourceProvider;
import com.cyrizo.fsmemo.ext.domain.Size;
import com.facebook.drawee.view.SimpleDraweeView;

final class PatternLoadConsumer implements rx.functions.Action1 {

    private final ResourceProvider layers;
    private final MemoPreview selection;
    private final SimpleDraweeView patternView;

    private PatternLoadConsumer(ResourceProvider layers, MemoPreview selection, SimpleDraweeView patternView) {
        this.layers = layers;
        this.selection = selection;
        this.patternView = patternView;
    }

    public static rx.functions.Action1 create(ResourceProvider layers, MemoPreview selection, SimpleDraweeView stickers) {
        return new PatternLoadConsumer(layers, selection, stickers);
    }

    @Override
    public final void call(Object object) {
        Size region = (Size) object;
        // Width and height are cast to int for ResizeOptions, which truncates any fraction toward
        // zero.
        com.facebook.imagepipeline.request.ImageRequest patternRequest = com.facebook.imagepipeline.request.ImageRequestBuilder
                .newBuilderWithSource(layers.getUri(AssetType.PATTERN, selection.pattern))
                .setResizeOptions(new com.facebook.imagepipeline.common.ResizeOptions((int) region.width, (int) region.height)).build();
        // The builder is cast back to the pipeline type because setImageRequest returns the more
        // general builder type.
        com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder controller =
                (com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder) com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder().setImageRequest(patternRequest);

        // Passing the view's current controller as the old one lets Fresco reuse it instead of
        // allocating a fresh controller for every size change.
        patternView.setController(((com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder) controller.setOldController(patternView.getController()))
                .build());
    }
}
