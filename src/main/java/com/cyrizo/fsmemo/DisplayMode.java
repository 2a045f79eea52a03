/*
 * The three modes a NamedItem can be created with.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.ext.annotation.TypeTagB;
import com.cyrizo.fsmemo.ext.annotation.ModelMarker;

@ModelMarker
@TypeTagB
public enum DisplayMode {
    NORMAL,
    SHOW,
    MEMO;
}
