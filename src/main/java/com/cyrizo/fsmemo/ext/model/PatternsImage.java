/*
 * Sticker item subtype that only overrides the directory, returning patterns_image/.
 */
package com.cyrizo.fsmemo.ext.model;

public class PatternsImage extends StickerItem {
    @Override
    public String getDirectory() {
        return "patterns_image/";
    }
}
