package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoPreview;
import com.cyrizo.fsmemo.ext.drawing.AssetType;
import com.cyrizo.fsmemo.ext.drawing.ResourceProvider;
import com.cyrizo.fsmemo.ext.util.app.Size;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * For each emitted Size, builds a new image request for the preview's pattern using that width and
 * height. A controller built from it is then set on the pattern view.
 */
final class PatternLoadConsumer implements rx.d.c_2 {

    private final ResourceProvider layers;
    private final MemoPreview selection;
    private final SimpleDraweeView patternView;

    private PatternLoadConsumer(ResourceProvider layers, MemoPreview selection, SimpleDraweeView patternView) {
        this.layers = layers;
        this.selection = selection;
        this.patternView = patternView;
    }

    public static rx.d.c_2 create(ResourceProvider layers, MemoPreview selection, SimpleDraweeView stickers) {
        return new PatternLoadConsumer(layers, selection, stickers);
    }

    @Override
    public final void a(Object object) {
        // The value must be a Size. Its width and height are read on each emission, so every
        // layout change produces a fresh request.
        Size region = (Size) object;
        com.facebook.imagepipeline.l.c_2 patternRequest = com.facebook.imagepipeline.l.f_2
                .a(layers.getUri(AssetType.PATTERN, selection.pattern))
                .a(new com.facebook.imagepipeline.d.d_2(region.width, region.height)).a();
        com.facebook.drawee.a.a.d_2 controller =
                (com.facebook.drawee.a.a.d_2) com.facebook.drawee.a.a.b_2.a().a(patternRequest);

        // The view's current controller is handed to the builder before the new one is set.
        patternView.a(((com.facebook.drawee.a.a.d_2) controller.a(patternView.a()))
                .d());
    }
}
