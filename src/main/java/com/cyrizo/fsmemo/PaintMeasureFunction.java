package com.cyrizo.fsmemo;

import android.graphics.Paint;

import c.b.b.al;

/**
 * Binds one Paint to a one-argument function that forwards to OptionMenuPresenter.access$2100.
 */
final class PaintMeasureFunction implements al {
    private final Paint paint;

    private PaintMeasureFunction(Paint paint) {
        this.paint = paint;
    }

    public static al create(Paint paint) {
        return new PaintMeasureFunction(paint);
    }

    /**
     * p1 must be an e.b.a.al. The result of access$2100 is returned unchanged.
     */
    @Override
    public Object a(Object p1) {
        return OptionMenuPresenter.access$2100(paint, (e.b.a.al) p1);
    }
}
