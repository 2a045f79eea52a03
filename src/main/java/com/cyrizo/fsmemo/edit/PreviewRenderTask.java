/*
 * Builds an off-screen preview view tree and returns a Single that finishes once its images are
 * loaded and its shapes drawn. call inflates the preview layout into a fresh FrameLayout and sizes
 * it to a height-by-height square. It starts a load for the pattern image and, when a resemblance
 * is set and resolvable, for a resized resemblance image, and it hooks the memo's shapes to the
 * canvas view. All of these are zipped, then the layout is measured and laid out, and the result
 * is mapped by LayoutFunction.
 */
package com.cyrizo.fsmemo.edit;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.ext.drawing.AssetType;
import com.cyrizo.fsmemo.ext.drawing.ResourceProvider;
import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;
import com.cyrizo.fsmemo.ext.util.app.ImageLoader;
import com.cyrizo.fsmemo.ext.util.app.Views;
import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;
import com.cyrizo.fsmemo.ext.view.TranslationLayout;
import com.cyrizo.fsmemo.metadata.mount.MountableImage;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.concurrent.Callable;

import rx.Single;
import rx.schedulers.Schedulers;

final class PreviewRenderTask implements Callable {

    private final MemoPreview       preview;
    private final ResourceProvider context;
    private final int height;

    private PreviewRenderTask(MemoPreview preview, ResourceProvider context, int height) {
        this.preview = preview;
        this.context = context;
        this.height  = height;
    }

    static public Callable create(MemoPreview preview, ResourceProvider context, int height) {
        return new PreviewRenderTask(preview, context, height);
    }

    @Override final public Object call() {
        Context              androidContext = context.context;
        FrameLayout          layout         = new FrameLayout(androidContext);
        List<Single<?>>      effectLoaders  = Lists.newArrayList();
        // Lets children draw outside the frame's bounds.
        layout.setClipChildren(false);
        TranslationLayout parent = (TranslationLayout) LayoutInflater.from(androidContext).inflate(R.layout.memo_edit_preview, layout, false);
        // Resets any scale and translation on the inflated TranslationLayout so the preview is
        // drawn one to one at the origin.
        parent.setScaleX(1);
        parent.setScaleY(1);
        parent.translationX = 0;
        parent.translationY = 0;
        layout.addView(parent);
        // The preview is a square of height by height pixels.
        Views.setSize(parent, height, height);
        //noinspection ConstantConditions
        SimpleDraweeView patternView  = (SimpleDraweeView) parent.findViewById(R.id.pattern);
        // A null URI skips the pattern load, leaving the pattern view as inflated.
        Uri              patternUri   = context.getUri(AssetType.PATTERN, preview.pattern);
        if (patternUri != null)
            effectLoaders.add(ImageLoader.loadImage(androidContext, patternUri).doOnSuccess(DraweeImageSetter.create(patternView)));
        // The resemblance is optional: with no id or no URI, no view is mounted and nothing is
        // loaded.
        String resemblanceId = preview.resemblance;
        if (resemblanceId != null) {
            Uri resemblanceUri = context.getUri(AssetType.RESEMBLANCE, resemblanceId);
            if (resemblanceUri != null) {
                FrameLayout      resemblanceLayout = (FrameLayout) parent.findViewById(R.id.resemblance);
                SimpleDraweeView resemblanceView   = (SimpleDraweeView) MountableImage.ofId(context, resemblanceId).mount(resemblanceLayout);
                // Measures and lays out the tree before reading the mounted view's layout params,
                // using the same specs as MeasureLayoutFunction, twice the height wide and three
                // times tall.
                layout.measure(
                    View.MeasureSpec.makeMeasureSpec(2 * height, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(3 * height, View.MeasureSpec.EXACTLY));
                layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());
                ViewGroup.LayoutParams layoutParams = resemblanceView.getLayoutParams();
                int width  = layoutParams.width;
                // This local shadows the field; the canvas sizing below uses this.height instead.
                int height = layoutParams.height;
                // Only a positive size requests the resized load: MATCH_PARENT and WRAP_CONTENT
                // are negative and zero is empty, so these cases skip the resemblance image.
                if (width > 0 && height > 0)
                    effectLoaders.add(ImageLoader.loadImageWithOptions(
                        androidContext, resemblanceUri, new com.facebook.imagepipeline.common.ResizeOptions(
                            layoutParams.width, layoutParams.height)).doOnSuccess(ResemblanceImageSetter.create(resemblanceView)));
            }
        }

        CanvasOverlayView canvasView = (CanvasOverlayView) parent.findViewById(R.id.canvas);
        // Makes the canvas view the same square; the params object is changed in place and takes
        // effect at the next measure.
        ViewGroup.LayoutParams layoutParams = canvasView.getLayoutParams();
        layoutParams.height = this.height;
        layoutParams.width  = this.height;

        // The canvas drawable and the drawing step below share this one DrawContext.
        DrawContext renderer = new DrawContext(context, canvasView);
        canvasView.addDrawable(CanvasDrawer.create(preview, renderer));
        // Drawing the shapes is one of the zipped sources, so the zip waits for it as it does for
        // the images.
        effectLoaders.add(Single.create(PreviewSubscriberAction.create(preview, renderer)));

        // zip emits only after every source succeeds, and any failure fails the whole preview; the
        // measure step runs on the thread chosen by observeOn.
        return Single.zip(effectLoaders, NullResultFunction.getInstance())
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.newThread())
            .map(MeasureLayoutFunction.create(layout, this.height))
            .subscribeOn(Schedulers.newThread())
            .map(LayoutFunction.create(layout));
    }

}
