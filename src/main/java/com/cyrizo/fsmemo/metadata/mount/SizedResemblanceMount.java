/*
 * Mounts an image sized against its container. Each layout change of the container goes to
 * MountAction, which recomputes size and placement and then loads the image, so nothing is sized
 * until the first layout emission.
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
import com.facebook.drawee.view.SimpleDraweeView;

import lombok.AllArgsConstructor;

@AllArgsConstructor
class SizedResemblanceMount extends MountableImage {

  private final double measureFoundationWidth;

  private final DisplayMeasure measure;

  private final Uri uri;

  @Override
  public final View mountWith(FrameLayout container, Consumer<Throwable> errorAction) {
    SizeWithDepth base = measure.base;
    double baseWidth = base.width;
    double baseHeight = base.height;
    double baseDepth = base.depth;
    // The measure width relative to the foundation width, so 256 against 512 gives 0.5; it is
    // passed as MountAction's foundationWidth.
    double scale = measure.width / measureFoundationWidth;
    // The measure's horizontal offset travels under the name offsetY.
    double offsetY = measure.offsetX;
    Uri imageUri = uri;

    SimpleDraweeView textureView = (SimpleDraweeView) LayoutInflater.from(container.getContext())
        .inflate(R.layout.mounting, container, false);

    container.addView(textureView);

    LayoutChanges.layoutChanges(container).subscribe(
        MountAction.create(scale, baseWidth, baseHeight, baseDepth, offsetY,
            measureFoundationWidth, textureView, imageUri, errorAction)
    );

    return textureView;
  }

}
