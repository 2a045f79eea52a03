/*
 * Gson model of one text in English and German, with accessors from Lombok.
 */
package com.cyrizo.fsmemo.ext.model;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;
import lombok.Data;

@NullChecked
@ModelMarker
@Data
public final class Localized {

  public String en;

  private String de;

}
