/*
 * Base for sticker entries read from JSON. image_name gives the file name and gold gives the
 * price, while width, height and priority are plain fields. Subclasses supply the directory that
 * KeyedPath joins with the file name.
 */
package com.cyrizo.fsmemo.ext.model;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.domain.HasPrice;
import com.cyrizo.fsmemo.ext.domain.HasPriority;
import com.cyrizo.fsmemo.ext.domain.HasSize;
import com.cyrizo.fsmemo.ext.domain.KeyedPath;
import com.cyrizo.fsmemo.ext.domain.Size;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;
import com.google.gson.annotations.SerializedName;

@ModelMarker
@NullChecked
public abstract class StickerItem extends KeyedPath
                                   implements HasSize, HasPrice, HasPriority {

  @SerializedName("image_name")
  public String filename;

  Integer priority;

  @SerializedName("gold")
  public Integer price;

  Double width;

  Double height;

  @Override
  public final Size getSize() {
    // Unboxes width and height, so a missing dimension throws NullPointerException.
    return new Size(width, height);
  }

  @Override
  public final Integer getPrice() {
    return price;
  }

  @Override
  public final String getFileName() {
    return filename;
  }

  @Override
  public final Integer getPriority() {
    return priority;
  }
}
