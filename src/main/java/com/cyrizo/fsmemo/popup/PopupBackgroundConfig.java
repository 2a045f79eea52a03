/*
 * Builds a rounded-rectangle background whose corner radius is read from a string resource and
 * scaled by i over 1080.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.ext.util.app.ArgbColor;
import com.cyrizo.fsmemo.common.RoundedRectBackground;

public class PopupBackgroundConfig
        extends RoundedRectBackground {
    public PopupBackgroundConfig(LocalizedResources resources, int i, ArgbColor argbColor) {
        // The radius is the resource value times i divided by 1080; for example 30 with i of 720
        // gives 20.0. A non-numeric string makes parseDouble throw NumberFormatException.
        super(Double.parseDouble(resources.resources.getString(
                R.string.popup_bg_corner_radius)) * i / 1080,
                argbColor, 0.0, null);
    }
}
