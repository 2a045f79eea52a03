/*
 * Bundles what drawing code needs from the platform: a Context, an image source, a font provider,
 * a bitmap loader and an optional way to reach the main view. The ImageSource and FontProvider
 * methods do no work of their own; each passes straight to the delegate given at construction.
 * Shapes reach it through the draw context's memoContext, for example to resolve sticker Uris and
 * sizes and to get the Context for image loading.
 */
package com.cyrizo.fsmemo.ext.drawing;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrizo.fsmemo.ext.ViewIds;
import com.cyrizo.fsmemo.ext.domain.DisplayMeasure;
import com.cyrizo.fsmemo.ext.domain.Size;
import com.cyrizo.fsmemo.ext.util.b.Mapper;
import com.google.common.base.Supplier;

import lombok.NonNull;

public class ResourceProvider implements ImageSource, FontProvider {
  public final Context context;

  private final ImageSource imageSource;
  private final FontProvider fontProvider;
  public final Mapper<Context, Bitmap> bitmapLoader;

  @Nullable
  private final Supplier<View> mainViewSupplier;

  /**
   * Uses the activity as context and a supplier that runs findViewById on each getMainView call,
   * so the view is looked up when asked for, not at construction.
   */
  public ResourceProvider(final Activity activity, final ImageSource imageSource,
                          final FontProvider typefaceProvider,
                          final Mapper<Context, Bitmap> bitmapLoader) {
    this(activity, imageSource, typefaceProvider, bitmapLoader,
        () -> activity.findViewById(ViewIds.main_layout));
  }

  public ResourceProvider(@NonNull final Context context,
                          @NonNull final ImageSource rasterProvider,
                          @NonNull final FontProvider typefaceProvider,
                          @NonNull final Mapper<Context, Bitmap> taskBullet,
                          @Nullable final Supplier<View> mainViewSupplier) {
    this.context = context;
    this.imageSource = rasterProvider;
    this.fontProvider = typefaceProvider;
    this.bitmapLoader = taskBullet;

    this.mainViewSupplier = mainViewSupplier;
  }

  @Nullable
  public final View getMainView() {
    return mainViewSupplier == null ? null : mainViewSupplier.get();
  }

  @Override
  public final DisplayMeasure getPattern(final String id) {
    return imageSource.getPattern(id);
  }

  @Override
  public final Size getImage(final AssetType assetType, final String id) {
    return imageSource.getImage(assetType, id);
  }

  @Nullable
  @Override
  public final Uri getUri(final AssetType assetType, final String id) {
    return imageSource.getUri(assetType, id);
  }

  @Override
  public final Typeface getTypeface() {
    return fontProvider.getTypeface();
  }
}
