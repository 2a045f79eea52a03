/*
 * An image that can mount itself into a FrameLayout, with static factories that pick the concrete
 * mount and shared helpers that build Fresco controllers. Subclasses inflate a view, size it
 * through its layout params, and then call buildController or buildScaledController. Both read
 * those params as the decode size, so the params must be set first. Every controller reports its
 * outcome through an ErrorListener that wraps the caller's consumer.
 */
package com.cyrizo.fsmemo.metadata.mount;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java8.util.function.Consumer;

import com.cyrizo.fsmemo.ext.drawing.AssetType;
import com.cyrizo.fsmemo.ext.drawing.ResourceProvider;
import com.cyrizo.fsmemo.ext.domain.DisplayMeasure;
import com.cyrizo.fsmemo.ext.model.Sprite;
import com.cyrizo.fsmemo.ext.util.b.Functions;
import com.cyrizo.fsmemo.index.MetadataIndex;

import java.math.RoundingMode;

import lombok.NonNull;

import rx.Observable;

public abstract class MountableImage {

  MountableImage() { }

  public abstract View mountWith(FrameLayout container, Consumer<Throwable> errorAction);

  public final View mount(FrameLayout container) {
    // A no-op consumer lets callers ignore load results.
    return mountWith(container, Functions.noOpConsumer());
  }

  protected static com.facebook.drawee.interfaces.DraweeController buildController(
      Uri uri, com.facebook.drawee.view.DraweeView<?> view, Consumer<Throwable> errorAction
  ) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    return buildRequest(
        uri, new com.facebook.imagepipeline.common.ResizeOptions(params.width, params.height), view.getController(),
        createListener(errorAction)
    );
  }

  protected static com.facebook.drawee.interfaces.DraweeController buildScaledController(
      double scale, Uri uri,
      com.facebook.drawee.view.DraweeView<?> view, Consumer<Throwable> errorAction
  ) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    // Each side is multiplied by scale and rounded up, so width 201 at scale 0.5 requests 101.
    // Guava throws ArithmeticException if the product is not finite or is out of int range.
    return buildRequest(
        uri,
        new com.facebook.imagepipeline.common.ResizeOptions(
            com.google.common.math.DoubleMath.roundToInt(params.width * scale, RoundingMode.UP),
            com.google.common.math.DoubleMath.roundToInt(params.height * scale, RoundingMode.UP)
        ),
        view.getController(), createListener(errorAction)
    );
  }

  private static com.facebook.drawee.interfaces.DraweeController buildRequest(
      Uri uri, com.facebook.imagepipeline.common.ResizeOptions size,
      com.facebook.drawee.interfaces.DraweeController old, com.facebook.drawee.controller.ControllerListener<com.facebook.imagepipeline.image.ImageInfo> listener
  ) {
    // Passing the view's current controller as the old one lets Fresco reuse it instead of
    // building a fresh one.
    return com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder().setImageRequest(
            com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(uri).setResizeOptions(size).build()
        ).setOldController(old).setControllerListener(listener).build();
  }

  private static <T, U> com.facebook.drawee.controller.ControllerListener<U> createListener(Consumer<Throwable> errorAction) {
    return new ErrorListener(errorAction);
  }

  @Deprecated
  public static MountableImage ofLegacy(Sprite sprite) {
    // Uses a 360 foundation width and a measure built from the sprite's box, with both offsets
    // zero.
    return new SizedResemblanceMount(
        360.0,
        new DisplayMeasure(sprite.getBox(), 0.0, 0.0),
        MetadataIndex.getUploadUri(sprite)
    );
  }

  public static MountableImage ofId(ResourceProvider resources, @NonNull String id) {
    Uri resemblanceUri = resources.getUri(AssetType.RESEMBLANCE, id);

    // Uses a 512 foundation width; an unknown id mounts with Uri.EMPTY instead of a null URI.
    return new SizedResemblanceMount(512.0, resources.getPattern(id),
        resemblanceUri == null ? Uri.EMPTY : resemblanceUri);
  }

  public static MountableImage ofScaled(Sprite sprite, Observable<Double> scale) {
    return new ProgressiveMount(sprite.getPreview(), MetadataIndex.getUploadUri(sprite),
        scale);
  }

  public static MountableImage ofScaledFixed(
      double size, Sprite sprite, Observable<Double> scale, Observable<Double> selfScale
  ) {
    return new ImageMounter(size, sprite.getPreview(), MetadataIndex.getUploadUri(sprite),
        scale, selfScale);
  }

}
