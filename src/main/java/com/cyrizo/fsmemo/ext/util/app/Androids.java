package com.cyrizo.fsmemo.ext.util.app;

import android.content.Context;
import android.content.res.Configuration;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.Window;

import java.util.Locale;

public class Androids {

    public static ArgbColor getColorById(Context context, int id) {
        return ArgbColor.fromArgb(ContextCompat.getColor(context, id));
    }

    /**
     * Reads a tag like "en" or "pt_BR" (a dash also separates). An empty tag gives the root locale.
     */
    public static Locale parseLocale(String tag) {
        if (tag.isEmpty()) return Locale.ROOT;
        String[] parts = tag.split("[-_]", 3);
        return parts.length == 1 ? new Locale(parts[0])
                : parts.length == 2 ? new Locale(parts[0], parts[1])
                : new Locale(parts[0], parts[1], parts[2]);
    }

    /**
     * Hides the status and navigation bars; they come back for a while on a swipe from the edge.
     */
    public static void setImmersiveMode(Window window) {
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Sets the locale on the given configuration and returns that same configuration.
     */
    public static Configuration applyLocale(Configuration config, Locale locale) {
        config.locale = locale;
        return config;
    }

    public static int getLayoutDirection(View view) {
        return ViewCompat.getLayoutDirection(view);
    }

}
