/*
 * Wraps a packed 32-bit ARGB int as an immutable value with field-based equality. It parses
 * Android color strings into that value, formats it back as a "#aarrggbb" string, and supplies a
 * null-safe Gson adapter that needs a Context to look up named colors.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.content.Context;
import android.graphics.Color;

import com.google.gson.TypeAdapter;

import lombok.EqualsAndHashCode;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(staticName = "fromArgb")
@EqualsAndHashCode
public final class ArgbColor {

    public static final ArgbColor BLACK = fromArgb(0xFF000000);

    public final int argb;

    public static ArgbColor parse(String color) {
        try {
            // An IllegalArgumentException from parseColor passes through unchanged, and any other
            // exception is wrapped, so callers need to catch only IllegalArgumentException.
            return fromArgb(Color.parseColor(color));
        }
        catch (IllegalArgumentException ex) { throw ex; }
        catch (Exception ex) { throw new IllegalArgumentException(ex); }
    }

    @Override
    public final String toString() {
        // All eight hex digits are kept, so the alpha byte survives: opaque black 0xFF000000
        // prints as "#ff000000".
        return String.format("#%08x", argb);
    }

    public static TypeAdapter<ArgbColor> createAdapter(Context context) {
        return new ArgbColorAdapter(context).nullSafe();
    }
}
