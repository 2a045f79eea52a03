/*
 * Sticker item subtype that only overrides the directory, returning memo_image/.
 */
package com.cyrizo.fsmemo.ext.model;

public class MemoImage extends StickerItem {
    @Override
    public String getDirectory() {
        return "memo_image/";
    }
}
