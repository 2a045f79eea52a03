/*
 * Same reply as UserDataResponse plus a version string read from the version key.
 */
package com.cyrizo.fsmemo.ext.functions;

import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;

import com.google.gson.annotations.SerializedName;

@NullChecked
public class VersionInfo extends UserDataResponse {

    @SerializedName("version")
    public String version;
}
