/*
 * Gson-mapped record for a general image. The JSON "image_name" key fills the file name, and
 * "time" fills the list of display spans. Priority, width and height use Gson's field naming. Its
 * directory is general_image/, and getSize wraps the two dimensions in a Size.
 */
package com.cyrizo.fsmemo.ext.model;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.domain.HasPriority;
import com.cyrizo.fsmemo.ext.domain.HasSize;
import com.cyrizo.fsmemo.ext.domain.KeyedPath;
import com.cyrizo.fsmemo.ext.domain.Size;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@NullChecked
@ModelMarker
@SuppressWarnings("ALL")
@EqualsAndHashCode(callSuper = false)
@ToString
public final class MiscImageInfo extends KeyedPath implements HasSize, HasPriority {

    /**
     * Each Span holds one from/to date range taken from the JSON "time" array.
     */
    @SerializedName("time")
    private List<Span> spans;
    @SerializedName("image_name")
    private String filename;
    private Integer priority;
    private Double width;
    private Double height;

    @Override
    public String getDirectory() {
        return "general_image/";
    }

    @Override
    public String getFileName() {
        return filename;
    }

    @Override
    public Integer getPriority() {
        return priority;
    }

    /**
     * Builds a new Size on every call from the boxed width and height.
     */
    @Override
    public Size getSize() {
        return new Size(width,height);
    }
}
