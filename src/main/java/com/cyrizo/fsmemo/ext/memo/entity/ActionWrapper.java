package com.cyrizo.fsmemo.ext.memo.entity;

import com.cyrizo.fsmemo.ext.util.app.CloseableBitmap;

/**
 * Binds a sticker and draw context so a one-argument callback can pass the bitmap it receives to
 * StickerShape.setBitmap.
 */
final class ActionWrapper implements rx.functions.Action1 {

    private final StickerShape sticker;
    private final DrawContext context;

    private ActionWrapper(StickerShape sticker, DrawContext context)
    {
        this.sticker = sticker;
        this.context = context;
    }

    @Override
    public final void call(Object obj) {
        if (sticker.setBitmap((CloseableBitmap) obj)) {
            context.view.invalidate();
        }
    }

    public static rx.functions.Action1 of(StickerShape sticker, DrawContext context)
    {
        return new ActionWrapper(sticker, context);
    }
}
