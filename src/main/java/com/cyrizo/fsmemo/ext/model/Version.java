/*
 * Gson-mapped version record. JSON "version" fills name, and "versiondate" fills timestamp, which
 * is kept as a plain string rather than parsed into a Date.
 */
package com.cyrizo.fsmemo.ext.model;

import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;
import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@NullChecked
@EqualsAndHashCode
@ToString
public final class Version {

    @SerializedName("version")
    private String name;
    @SerializedName("versiondate")
    private String timestamp;

}
