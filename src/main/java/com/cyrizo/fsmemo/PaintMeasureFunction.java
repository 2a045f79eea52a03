/*
 * Wraps one Paint as a Function, so that OptionMenuPresenter.measureText can be mapped over
 * LuaValues; each result is whatever measureText returns.
 */
package com.cyrizo.fsmemo;

import android.graphics.Paint;

import java8.util.function.Function;

final class PaintMeasureFunction implements Function {
    private final Paint paint;

    private PaintMeasureFunction(Paint paint) {
        this.paint = paint;
    }

    public static Function create(Paint paint) {
        return new PaintMeasureFunction(paint);
    }

    @Override
    public Object apply(Object p1) {
        return OptionMenuPresenter.measureText(paint, (org.luaj.vm2.LuaValue) p1);
    }
}
