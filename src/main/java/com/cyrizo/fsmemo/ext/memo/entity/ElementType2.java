/*
 * Enumerates three element kinds, each tied to the Shape subclass stored in impl: strokes, text
 * paragraphs and stickers.
 */
package com.cyrizo.fsmemo.ext.memo.entity;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.annotation.TypeTagB;

@ModelMarker @TypeTagB
public enum ElementType2 {

    STROKES(StrokesElement.class),
    PARAGRAPHS(TextShape.class),
    STICKER(StickerShape.class);

    final Class<? extends Shape> impl;

    ElementType2(Class<? extends Shape> cls)
    {
        impl = cls;
    }
}
