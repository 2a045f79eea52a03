/*
 * Gson-mapped date range with a start and an end date.
 */
package com.cyrizo.fsmemo.ext.model;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@NullChecked
@ModelMarker
@EqualsAndHashCode
@ToString
public final class Span {

    /**
     * The start date is read from the JSON key "form", and the end from "to".
     */
    @SerializedName("form")
    private Date  from;
    private Date  to;
}
