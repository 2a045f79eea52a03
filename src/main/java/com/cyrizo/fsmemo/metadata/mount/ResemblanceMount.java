/*
 * Mounts an image whose size and scale are computed once from its measure alone, not from the
 * container. Only the vertical translation follows layout, through a listener that re-applies it
 * on every layout change.
 */
package com.cyrizo.fsmemo.metadata.mount;

import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java8.util.function.Consumer;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.ext.domain.DisplayMeasure;
import com.cyrizo.fsmemo.ext.domain.SizeWithDepth;
import com.cyrizo.fsmemo.ext.util.SafeRounding;
import com.cyrizo.fsmemo.ext.util.app.LayoutChanges;
import com.facebook.drawee.view.SimpleDraweeView;
import lombok.AllArgsConstructor;

@AllArgsConstructor
class ResemblanceMount extends MountableImage {

  private DisplayMeasure resemblance;
  private Uri uri;

  @Override
  public final View mountWith(FrameLayout container, Consumer<Throwable> errorAction) {
    SizeWithDepth base = resemblance.base;
    double baseWidth = base.width;
    double baseHeight = base.height;
    // Example: a 100 by 200 base with depth 10 and measure width 50 gives scale 0.5, scaledHeight
    // 100, correctionY 5, height 100, width 50 and downOffset 5.
    double scale = resemblance.width / baseWidth;
    double scaledHeight = baseHeight * scale;
    double correctionY = base.depth * scale;
    int height = SafeRounding.roundUpOrDefault(scaledHeight, 0);
    int width = SafeRounding.roundUpOrDefault(baseWidth * (height / baseHeight), 0);
    double downOffset = (height - scaledHeight) / 2 + correctionY;
    // The view is laid out at the rounded height and shrunk by this ratio, so it shows exactly
    // scaledHeight.
    float xFactor = (float)(scaledHeight / height), offsetX = (float) resemblance.offsetX;

    SimpleDraweeView textureView = (SimpleDraweeView) LayoutInflater.from(container.getContext())
        .inflate(R.layout.mounting, container, false);

    textureView.setScaleX(xFactor);
    textureView.setScaleY(xFactor);
    textureView.setTranslationX(offsetX);

    container.addView(textureView);

    ViewGroup.LayoutParams params = textureView.getLayoutParams();
    FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) params;

    frameParams.width = width;
    frameParams.height = height;
    frameParams.gravity = Gravity.CENTER | Gravity.BOTTOM;

    // This must follow the params update, because buildController reads the width and height as
    // the decode size.
    textureView.setController(buildController(uri, textureView, errorAction));

    LayoutChanges.addLayoutListener(
        container, TranslateYCallback.create(textureView, downOffset)
    );

    return textureView;
  }

}
