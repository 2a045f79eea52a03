/*
 * JSON model pairing an optional Double scale, marked @Nullable, with a Bounds named sp.
 */
package com.cyrizo.fsmemo.common;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;
import com.cyrizo.fsmemo.ext.util.gson.adapters.Nullable;

@NullChecked @ModelMarker
public class DisplaySettings {
    @Nullable public Double scale;
    public Bounds sp;
}
