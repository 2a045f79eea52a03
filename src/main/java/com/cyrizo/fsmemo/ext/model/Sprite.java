/*
 * Gson-mapped sprite image stored under animal_image/, whose JSON "image_name" gives the file
 * name. Its dimensions are combined on demand. getBox builds a SizeWithDepth from width, height
 * and bottom. getSize hands that same kind of object to HasSize callers. getPreview wraps a newly
 * built box together with previewOffsetX and previewWidth in a DisplayMeasure.
 */
package com.cyrizo.fsmemo.ext.model;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.domain.DisplayMeasure;
import com.cyrizo.fsmemo.ext.domain.HasPriority;
import com.cyrizo.fsmemo.ext.domain.HasSize;
import com.cyrizo.fsmemo.ext.domain.KeyedPath;
import com.cyrizo.fsmemo.ext.domain.Size;
import com.cyrizo.fsmemo.ext.domain.SizeWithDepth;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;
import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@NullChecked
@ModelMarker
@EqualsAndHashCode(callSuper = false)
@ToString
public final class Sprite extends KeyedPath implements HasSize, HasPriority {

    @SerializedName("image_name")
    private String filename;
    private Integer priority;
    private Double width;
    private Double height;
    private Double bottom;
    private Double previewOffsetX;
    private Double previewWidth;

    public DisplayMeasure getPreview() {
        return new DisplayMeasure(getBox(), previewOffsetX, previewWidth);
    }

    public SizeWithDepth getBox() {
        return new SizeWithDepth(width, height, bottom);
    }

    /**
     * Returns the result of getBox, so bottom travels with width and height.
     */
    @Override
    public Size getSize() {
        return getBox();
    }

    @Override
    public String getDirectory() {
        return "animal_image/";
    }

    @Override
    public String getFileName() {
        return filename;
    }

    @Override
    public Integer getPriority() {
        return priority;
    }
}
