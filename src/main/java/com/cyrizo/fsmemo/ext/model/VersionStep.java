/*
 * Gson-mapped transition between two Version records, read from JSON "prev" and "curr". Only the
 * start is marked @Nullable.
 */
package com.cyrizo.fsmemo.ext.model;

import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;
import com.cyrizo.fsmemo.ext.util.gson.adapters.Nullable;
import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;

@NullChecked
@EqualsAndHashCode
public final class VersionStep {

    @Nullable
    @SerializedName("prev")
    private Version start;
    @SerializedName("curr")
    private Version end;

    /**
     * Hand-written rather than Lombok-generated, so output is labelled Version.Step and embeds
     * each Version's own toString. A null start prints as "null".
     */
    @Override
    public String toString() {
        return "Version.Step(start=" + start + ", end=" + end + ")";
    }

}
