/*
 * Gson model of an update payload. Its "update" object holds a list of group names and
 * string-keyed maps of groups, resemblances, images, patterns, stickers and their categories.
 */
package com.cyrizo.fsmemo.ext.model;

import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;
import com.google.gson.annotations.SerializedName;
import lombok.Data;

import java.util.List;
import java.util.Map;

@NullChecked
@Data
public final class Diff {

  /**
   * Maps the JSON key "update". A missing key leaves the field null, unless the NullChecked
   * handling rejects it.
   */
  @SerializedName("update")
  public Updates updates;

  @NullChecked
  @Data
  public static final class Updates {

    /**
     * Each SerializedName gives the JSON key of the field below it.
     */
    @SerializedName("animal_group_list")
    public List<String> groupList;

    /**
     * Each map's keys are the property names of the matching JSON object.
     */
    @SerializedName("animal_group")
    public Map<String, GroupInfo> groups;

    @SerializedName("animal_character")
    public Map<String, Resemblance> resemblances;

    @SerializedName("animal_image")
    public Map<String, Sprite> sprites;

    @SerializedName("animal_memo")
    public Map<String, DefaultPattern> defaultPatterns;

    /**
     * The three category maps share the CategoryInfo type but come from separate JSON keys.
     */
    @SerializedName("general_cat")
    public Map<String, CategoryInfo> miscCategories;

    @SerializedName("general_image")
    public Map<String, MiscImageInfo> miscImages;

    @SerializedName("memo_cat")
    public Map<String, CategoryInfo> patternCategories;

    @SerializedName("memo_image")
    public Map<String, MemoImage> patterns;

    @SerializedName("patterns_cat")
    public Map<String, CategoryInfo> stickerCategories;

    @SerializedName("patterns_image")
    public Map<String, PatternsImage> stickers;

  }
}
