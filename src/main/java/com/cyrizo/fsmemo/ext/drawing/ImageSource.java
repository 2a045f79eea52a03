/*
 * Looks up image assets by kind and id: a pattern measure, an image size, or a content Uri that
 * may be null.
 */
package com.cyrizo.fsmemo.ext.drawing;

import android.net.Uri;
import android.support.annotation.Nullable;

import com.cyrizo.fsmemo.ext.domain.DisplayMeasure;
import com.cyrizo.fsmemo.ext.domain.Size;

public interface ImageSource {
  DisplayMeasure getPattern(String id);

  Size getImage(AssetType assetType, String id);

  @Nullable
  Uri getUri(AssetType assetType, String id);
}
