/*
 * Sizes and positions an image view inside its container each time a scale and size pair arrives,
 * then posts a MountTask that carries the pair on. create fills the fields in declaration order,
 * so targetWidth receives the baseWidth argument, scaleFactor receives baseHeight, offsetX
 * receives baseDepth and baseScale receives the scale argument.
 */
package com.cyrizo.fsmemo.metadata.mount;

import android.net.Uri;
import android.view.Gravity;
import android.widget.FrameLayout;

import java8.util.function.Consumer;

import com.cyrizo.fsmemo.ext.util.SafeRounding;
import com.cyrizo.fsmemo.ext.domain.Size;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Map;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
final class EntryAction implements rx.functions.Action1 {

  public static rx.functions.Action1 create(double foundationWidth, double baseWidth, double baseHeight,
                            double baseDepth, double offsetY, double scale,
                            SimpleDraweeView textureView,
                            Uri imageUri, Consumer errorAction) {
    return new EntryAction(foundationWidth, baseWidth, baseHeight, baseDepth, offsetY, scale,
        textureView, imageUri, errorAction);
  }

  private final double foundationWidth;

  private final double targetWidth;

  private final double scaleFactor;

  private final double offsetX;

  private final double offsetY;

  private final double baseScale;

  private final SimpleDraweeView view;

  private final Uri uri;

  private final Consumer callback;

  // The entry pairs the source scale with the container's laid-out size.
  @Override
  public void call(Object entry) {
    Map.Entry<Double, Size> e = (Map.Entry<Double, Size>) entry;
    Size s = e.getValue();
    double h = s.width, k = s.height;
    // Example: with foundationWidth 0.5, targetWidth 100, scaleFactor 200, offsetX 10 and a 400 by
    // 250 container, this gives 400 * 0.5 / 100 * 200 = 400. That makes height 400, width 400 /
    // 200 * 100 = 200, downOffset 10 * 2 = 20 and translationY 20 - 250 = -230.
    double scaledHeight = (h * foundationWidth / targetWidth) * scaleFactor;

    int height = SafeRounding.roundUpOrDefault(scaledHeight, 0);
    int width = SafeRounding.roundUpOrDefault((height / scaleFactor) * targetWidth, 0);

    double downOffset = (height - scaledHeight) / 2 + offsetX * (h * foundationWidth / targetWidth);

    // The view is laid out at the rounded height and scaled back by this ratio, so it shows
    // exactly scaledHeight.
    float scale = (float)(scaledHeight / height);
    view.setScaleX(scale);
    view.setScaleY(scale);

    view.setTranslationX((float)((h * offsetY / baseScale)));
    view.setTranslationY((float)(downOffset - k));

    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();

    params.width = width;
    params.height = height;
    params.gravity = Gravity.CENTER | Gravity.BOTTOM;

    view.post(MountTask.create(view, e, uri, callback));
  }

}
