/*
 * Trims fully transparent borders from bitmaps and saves bitmaps as PNG files. findContentBounds
 * scans columns inward from the left and right edges, then scans rows from the top and bottom
 * within those columns only. It treats a pixel as empty when its alpha byte is zero. cropToContent
 * turns the bounds into a sub-bitmap, or into an empty Optional when nothing visible remains.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import java8.util.Optional;

public class BitmapTrimmer {

    /**
     * The stream is closed in the finally block even when compress throws; a FileNotFoundException
     * from opening target propagates before anything is written.
     */
    public static void saveAsPng(Bitmap bitmap, File target) throws FileNotFoundException {
        final FileOutputStream out = new FileOutputStream(target);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            try {
                out.close();
            } catch (IOException ignored) {
                // the declared exceptions leave no way to report a failed close
            }
        }
    }

    /**
     * A fully transparent bitmap yields bounds with zero width and height, so the result is empty
     * rather than an invalid createBitmap call.
     */
    public static Optional<Bitmap> cropToContent(Bitmap bitmap) {
        final Rect contentSize = findContentBounds(bitmap);
        final int width = contentSize.width();
        final int height = contentSize.height();
        return width > 0 && height > 0 ?
            Optional.of(Bitmap.createBitmap(bitmap, contentSize.left, contentSize.top, width, height))
        :   Optional.empty();
    }

    /**
     * Example: in a 4x4 bitmap whose only opaque pixel is at (2,1), left=2, right=2, top=1 and
     * bottom=1, giving Rect(2,1,3,2), which is one pixel wide and one pixel tall.
     */
    public static Rect findContentBounds(Bitmap bitmap) {
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        int left;
        colLeft:
        for (left = 0; left < width; left++) {
            for (int y = 0; y < height; y++) {
                if (!isTransparentPixel(bitmap, left, y)) {
                    break colLeft;
                }
            }
        }
        int right;
        colRight:
        for (right = width - 1; right >= left; right--) {
            for (int y = 0; y < height; y++) {
                if (!isTransparentPixel(bitmap, right, y)) {
                    break colRight;
                }
            }
        }
        int top;
        rowTop:
        for (top = 0; top < height; top++) {
            // Only columns left..right are checked, because every pixel outside them was already
            // found transparent; with no content columns, top runs on to height.
            for (int x = left; x <= right; x++) {
                if (!isTransparentPixel(bitmap, x, top)) {
                    break rowTop;
                }
            }
        }
        int bottom;
        rowBottom:
        for (bottom = height - 1; bottom >= top; bottom--) {
            for (int x = left; x <= right; x++) {
                if (!isTransparentPixel(bitmap, x, bottom)) {
                    break rowBottom;
                }
            }
        }
        // right and bottom hold the last content pixel, Rect expects them exclusive
        return new Rect(left, top, right + 1, bottom + 1);
    }

    /**
     * Only the alpha byte is tested, so a pixel with any nonzero alpha, even 0x01, counts as
     * content regardless of its color.
     */
    private static boolean isTransparentPixel(Bitmap bitmap, int x, int y) {
        return 0 == (bitmap.getPixel(x, y) & 0xFF000000);
    }
}
