package com.cyrizo.fsmemo.ext.util.fonts;

import android.graphics.Typeface;

/**
 Font information.

 @param <T> Text appearance class, derived from {@link FontUsage}
 */
public interface FontInfo<T extends FontUsage> {
    T withTypeface(Typeface typeface);

    /**
     * Matched against requested file names, and used as the typeface cache key.
     */
    String getKey();

    boolean shouldBypassCache();
}
