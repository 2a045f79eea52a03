package com.cyrizo.fsmemo.ext.util.fonts;

import android.graphics.Typeface;
import android.net.Uri;

import java.util.List;

import lombok.val;

/**
 * Picks the first source whose canHandle accepts a URI and asks it for a file name or a typeface.
 * The order of the list decides which source wins, and a URI that no source accepts throws
 * IllegalArgumentException with the URI as message.
 */
class FontResolver {
    public static String findFileName(final List<FontSource> sources, final Uri uri) {
        for (val source : sources) {
            if (source.canHandle(uri)) {
                return source.getFileName(uri);
            }
        }
        throw new IllegalArgumentException(String.valueOf(uri));
    }

    public static Typeface findTypeface(final List<FontSource> sources, final Uri uri) {
        for (val source : sources) {
            if (source.canHandle(uri)) {
                return source.createTypeface(uri);
            }
        }
        throw new IllegalArgumentException(String.valueOf(uri));
    }
}
