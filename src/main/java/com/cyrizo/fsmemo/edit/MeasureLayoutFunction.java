/*
 * Rx map step that ignores its input and forces the FrameLayout to measure at exactly twice the
 * height wide and three times the height tall. It then lays the layout out at the origin and emits
 * null. For a height of 100, the layout becomes 200 by 300 pixels.
 */
package com.cyrizo.fsmemo.edit;

import android.view.View;
import android.widget.FrameLayout;

import lombok.AllArgsConstructor;
import lombok.experimental.FieldDefaults;

import static lombok.AccessLevel.PRIVATE;

@AllArgsConstructor(access = PRIVATE)
@FieldDefaults(level = PRIVATE, makeFinal = true)
final class MeasureLayoutFunction implements rx.functions.Func1 {

    static final public rx.functions.Func1 create(FrameLayout layout, int height) {
        return new MeasureLayoutFunction(layout, height);
    }

    final FrameLayout layout;
    final int height;

    @Override
    final public Object call(Object unused) {
        layout.measure(
            View.MeasureSpec.makeMeasureSpec(2 * height, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(3 * height, View.MeasureSpec.EXACTLY));
        // Uses the measured size just produced, so laying out must follow measuring for the
        // children to get positions.
        layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());
        return null;
    }

}
