package com.cyrizo.fsmemo.metadata.mount;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import c.b.b.q;

import com.cyrizo.fsmemo.ext.drawing.AssetType;
import com.cyrizo.fsmemo.ext.drawing.ResourceProvider;
import com.cyrizo.fsmemo.ext.domain.DisplayMeasure;
import com.cyrizo.fsmemo.ext.model.Sprite;
import com.cyrizo.fsmemo.ext.util.b.Functions;
import com.cyrizo.fsmemo.index.MetadataIndex;

import java.math.RoundingMode;

import lombok.NonNull;

import rx.bq;

/**
 * Places one image view into a FrameLayout. Subclasses decide its size, offsets and when the image
 * is requested.
 */
public abstract class MountableImage {

  MountableImage() { }

  public abstract View mountWith(FrameLayout container, q<Throwable> errorAction);

  public final View mount(FrameLayout container) {
    // Load failures go to a no-op consumer and are dropped.
    return mountWith(container, Functions.noOpConsumer());
  }

  /**
   * The decode size is read from the view's current layout params. Those params must already hold
   * the final pixel size, because they are passed on as they are.
   */
  protected static com.facebook.drawee.g.a_2 buildController(
      Uri uri, com.facebook.drawee.view.e_2<?> view, q<Throwable> errorAction
  ) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    return buildRequest(
        uri, new com.facebook.imagepipeline.d.d_2(params.width, params.height), view.a(),
        createListener(errorAction)
    );
  }

  /**
   * The request size is the layout size times scale, each passed with RoundingMode.UP.
   */
  protected static com.facebook.drawee.g.a_2 buildScaledController(
      double scale, Uri uri,
      com.facebook.drawee.view.e_2<?> view, q<Throwable> errorAction
  ) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    return buildRequest(
        uri,
        new com.facebook.imagepipeline.d.d_2(
            com.google.b.j.c_2.a(params.width * scale, RoundingMode.UP),
            com.google.b.j.c_2.a(params.height * scale, RoundingMode.UP)
        ),
        view.a(), createListener(errorAction)
    );
  }

  private static com.facebook.drawee.g.a_2 buildRequest(
      Uri uri, com.facebook.imagepipeline.d.d_2 size,
      com.facebook.drawee.g.a_2 old, com.facebook.drawee.c.h<com.facebook.imagepipeline.h.g> listener
  ) {
    return com.facebook.drawee.a.a.b_2.a().a(
            com.facebook.imagepipeline.l.f_2.a(uri).a(size).a()
        ).a(old).a(listener).d();
  }

  private static <T, U> com.facebook.drawee.c.h<U> createListener(q<Throwable> errorAction) {
    return new ErrorListener(errorAction);
  }

  /**
   * Legacy sprites are measured against a 360 foundation width, with zero offsets.
   */
  @Deprecated
  public static MountableImage ofLegacy(Sprite sprite) {
    return new SizedResemblanceMount(
        360.0,
        new DisplayMeasure(sprite.getBox(), 0.0, 0.0),
        MetadataIndex.getUploadUri(sprite)
    );
  }

  /**
   * A missing resemblance URI becomes Uri.EMPTY, so the mount never holds null. The measure uses a
   * 512 foundation width.
   */
  public static MountableImage ofId(ResourceProvider resources, @NonNull String id) {
    Uri resemblanceUri = resources.getUri(AssetType.RESEMBLANCE, id);

    return new SizedResemblanceMount(512.0, resources.getPattern(id),
        resemblanceUri == null ? Uri.EMPTY : resemblanceUri);
  }

  public static MountableImage ofScaled(Sprite sprite, bq<Double> scale) {
    // ProgressiveMount uses its own fixed 512 foundation width.
    return new ProgressiveMount(sprite.getPreview(), MetadataIndex.getUploadUri(sprite),
        scale);
  }

  public static MountableImage ofScaledFixed(
      double size, Sprite sprite, bq<Double> scale, bq<Double> selfScale
  ) {
    return new ImageMounter(size, sprite.getPreview(), MetadataIndex.getUploadUri(sprite),
        scale, selfScale);
  }

}
