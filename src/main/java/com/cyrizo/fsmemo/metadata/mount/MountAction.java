/*
 * Does the same geometry as EntryAction but is driven by the container size alone. For each size
 * it sets the view's rounded size, scale and translation, then posts a PostMountRunnable to apply
 * the layout and load the image. create fills the fields in declaration order, so targetWidth
 * receives baseWidth, scaleFactor receives baseHeight, offsetX receives baseDepth and baseScale
 * receives the scale argument.
 */
package com.cyrizo.fsmemo.metadata.mount;

import android.net.Uri;
import android.view.Gravity;
import android.widget.FrameLayout;

import java8.util.function.Consumer;

import com.cyrizo.fsmemo.ext.util.SafeRounding;
import com.cyrizo.fsmemo.ext.domain.Size;
import com.facebook.drawee.view.SimpleDraweeView;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
final class MountAction implements rx.functions.Action1 {

  public static rx.functions.Action1 create(double foundationWidth, double baseWidth, double baseHeight,
                            double baseDepth, double offsetY, double scale,
                            SimpleDraweeView textureView,
                            Uri imageUri, Consumer errorAction) {
    return new MountAction(foundationWidth, baseWidth, baseHeight, baseDepth, offsetY, scale,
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

  // Sizes and places the texture from the container's laid-out size.
  @Override
  public void call(Object size) {
    Size s = (Size) size;
    double h = s.width, k = s.height;
    double scaledHeight = (h * foundationWidth / targetWidth) * scaleFactor;

    int height = SafeRounding.roundUpOrDefault(scaledHeight, 0);
    // Width follows height at the targetWidth to scaleFactor ratio; for example, height 300 with
    // scaleFactor 150 and targetWidth 100 gives 200.
    int width = SafeRounding.roundUpOrDefault((height / scaleFactor) * targetWidth, 0);

    // Half the rounding gap recentres the scaled view, plus a depth shift that grows with the
    // container width.
    double downOffset = (height - scaledHeight) / 2 + offsetX * (h * foundationWidth / targetWidth);

    float scale = (float)(scaledHeight / height);
    view.setScaleX(scale);
    view.setScaleY(scale);

    // The horizontal shift is proportional to the container width; for example, width 512 with
    // baseScale 512 moves the view by exactly offsetY.
    view.setTranslationX((float)((h * offsetY / baseScale)));
    view.setTranslationY((float)(downOffset - k));

    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();

    params.width = width;
    params.height = height;
    params.gravity = Gravity.CENTER | Gravity.BOTTOM;

    view.post(PostMountRunnable.create(view, uri, callback));
  }

}
