/*
 * Supplies a Typeface; ResourceProvider meets it by forwarding to a delegate.
 */
package com.cyrizo.fsmemo.ext.drawing;

import android.graphics.Typeface;

public interface FontProvider {
  Typeface getTypeface();
}
