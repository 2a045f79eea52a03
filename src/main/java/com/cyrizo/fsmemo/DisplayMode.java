package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.ext.annotation.EnumMarker;
import com.cyrizo.fsmemo.ext.annotation.ModelMarker;

@ModelMarker
@EnumMarker
public enum DisplayMode {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    NORMAL,
    SHOW,
    MEMO;
}
