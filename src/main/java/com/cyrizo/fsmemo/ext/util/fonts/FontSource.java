package com.cyrizo.fsmemo.ext.util.fonts;

import android.graphics.Typeface;
import android.net.Uri;

import java.io.InputStream;

/**
 * Describes where font files come from; FontResolver and FontRegistry call canHandle on a URI
 * before any of the other three methods.
 */
interface FontSource {
    boolean canHandle(Uri uri);

    InputStream openStream(Uri uri);

    String getFileName(Uri uri);

    Typeface createTypeface(Uri uri);
}
