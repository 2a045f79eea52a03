package com.cyrizo.fsmemo.ext.memo.entity;

import com.cyrizo.fsmemo.ext.util.app.CloseableBitmap;

/**
 * Binds a sticker and draw context so a one-argument callback can pass the bitmap it receives to
 * StickerShape.access$600.
 */
final class ActionWrapper implements rx.d.c_2 {

    private final StickerShape sticker;
    private final DrawContext context;

    private ActionWrapper(StickerShape sticker, DrawContext context)
    {
        this.sticker = sticker;
        this.context = context;
    }

    @Override
    public final void a(Object obj) {
        StickerShape.access$600(sticker, context, (CloseableBitmap) obj);
    }

    public static rx.d.c_2 of(StickerShape sticker, DrawContext context)
    {
        return new ActionWrapper(sticker, context);
    }
}
