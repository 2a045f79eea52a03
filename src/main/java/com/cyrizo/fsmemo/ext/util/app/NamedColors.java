package com.cyrizo.fsmemo.ext.util.app;

import android.content.Context;

public class NamedColors {

    /**
     * The name is a color resource name of this app. An unknown name throws
     * IllegalArgumentException.
     */
    public static ArgbColor getColorByName(Context context, String name) {
        return Androids.getColorById(context, AndroidUtils.getResourceId(context, "color", name));
    }

}
