/*
 * Gson-mapped pair of string lists. JSON "images" fills sprites and "memo" fills defaultPatterns.
 * Both fields are public and have no accessors.
 */
package com.cyrizo.fsmemo.ext.model;

import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@NullChecked
@EqualsAndHashCode
@ToString
public final class Resemblance {

    @SerializedName("images")
    public List<String> sprites;
    @SerializedName("memo")
    public List<String> defaultPatterns;

}
