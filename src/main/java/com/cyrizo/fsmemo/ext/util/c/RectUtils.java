/*
 * Resizes an Android RectF in place.
 */
package com.cyrizo.fsmemo.ext.util.c;

import android.graphics.RectF;

public class RectUtils
{
    /**
     * Keeps the top-left corner fixed and multiplies width and height by scale; e.g. 10,20,30,60
     * with scale 0.5 becomes 10,20,20,40.
     */
    public static void scaleRect(RectF inOut, float scale)
    {
        final float originX = inOut.left;
        final float originY = inOut.top;
        final float width = inOut.right - originX;
        final float height = inOut.bottom - originY;
        final float newWidth = width * scale;
        final float newHeight = height * scale;
        inOut.set(originX, originY, originX + newWidth, originY + newHeight);
    }
}
