/*
 * Per-item consumer that mounts one MountableImage into the given container for each sprite and
 * its position. Before building the image, it maps the two scale streams to doubles through
 * DoubleFirstFunc and DoubleSecondFunc.
 */
package com.cyrizo.fsmemo.popup;

import android.widget.FrameLayout;

import com.cyrizo.fsmemo.ext.model.Sprite;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.metadata.mount.MountableImage;

import java8.util.function.ObjIntConsumer;

import rx.Observable;

final class MarkerAnimator implements ObjIntConsumer {
  private final double scale;
  private final MetadataIndex metadataIndex;
  private final Observable firstObservable;
  private final Observable secondObservable;
  private final FrameLayout container;

  private MarkerAnimator(double scale, MetadataIndex metadataIndex, Observable firstObservable, Observable secondObservable, FrameLayout container) {
    this.scale = scale;
    this.metadataIndex = metadataIndex;
    this.firstObservable = firstObservable;
    this.secondObservable = secondObservable;
    this.container = container;
  }


  public static ObjIntConsumer create(double scale, MetadataIndex metadataIndex, Observable firstObservable, Observable secondObservable, FrameLayout container) {
    return new MarkerAnimator(scale, metadataIndex, firstObservable, secondObservable, container);

  }

  @Override
  public final void accept(Object sprite, int position) {
    // The fixed offset is 120 × scale × (position − 1). Positions 0, 1 and 2 give −120·scale, 0
    // and +120·scale, so at scale 2.0 they give −240, 0 and 240.
    MountableImage
        .ofScaledFixed(120.0 * this.scale * (double) (position - 1), (Sprite) sprite, this.firstObservable.map(DoubleFirstFunc.getInstance()), this.secondObservable.map(DoubleSecondFunc.getInstance()))
        .mount(this.container);
  }
}
