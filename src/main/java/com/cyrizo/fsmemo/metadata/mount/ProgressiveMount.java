/*
 * Mounts an image whose geometry is recomputed whenever the scale stream or the container's layout
 * changes. mountWith adds the view at once and subscribes EntryAction to the zipped pairs, so
 * sizing and image loading happen later, on each emission.
 */
package com.cyrizo.fsmemo.metadata.mount;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java8.util.function.Consumer;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.ext.domain.DisplayMeasure;
import com.cyrizo.fsmemo.ext.domain.SizeWithDepth;
import com.cyrizo.fsmemo.ext.util.app.LayoutChanges;
import com.cyrizo.fsmemo.ext.util.subscriptions.Subscriptions;
import com.facebook.drawee.view.SimpleDraweeView;

import lombok.AllArgsConstructor;

import rx.Observable;
import rx.internal.operators.OperatorDistinctUntilChanged;

@AllArgsConstructor
class ProgressiveMount extends MountableImage {

  /**
   * Because this field is initialised here, Lombok leaves it out of the constructor, which takes
   * measure, uri and sourceScale.
   */
  private final double measureFoundationWidth = 512;
  private final DisplayMeasure measure;
  private final Uri uri;
  private final Observable<Double> sourceScale;

  @Override 
  public final View mountWith(FrameLayout container, Consumer<Throwable> errorAction) {
    SizeWithDepth base = measure.base;
    double baseWidth = base.width, baseHeight = base.height, baseDepth = base.depth,
        scale = measure.width / measureFoundationWidth, offsetY = measure.offsetX;
    Uri imageUri = uri;

    SimpleDraweeView textureView = (SimpleDraweeView) LayoutInflater.from(container.getContext())
        .inflate(R.layout.mounting, container, false);

    container.addView(textureView);

    // Consecutive pairs that compare equal are dropped, so an unchanged scale and size neither
    // resize nor reload the view.
    Subscriptions.zipPairs(sourceScale, LayoutChanges.layoutChanges(container)).lift(OperatorDistinctUntilChanged.instance())
        .subscribe(EntryAction.create(
            scale, baseWidth, baseHeight, baseDepth, offsetY, measureFoundationWidth, textureView,
            imageUri, errorAction
        ));

    return textureView;
  }

}
