/*
 * A FrameLayout that lays each child out at multiplier times the offered size and then scales it
 * by 1 / multiplier. The content therefore gets a larger or smaller pixel size but appears at the
 * frame's size. Every child is centred, so scaling around the view's default centre pivot keeps it
 * within the frame.
 */
package com.cyrizo.fsmemo.ext.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.cyrizo.fsmemo.R;

public class MultiplierLayout extends FrameLayout {

    /**
     * 1 leaves children at normal size. A value of 0 makes the scale in onLayout infinite.
     */
    private float multiplier = 1;

    public MultiplierLayout(Context context) {
        this(context, null);
    }

    public MultiplierLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiplierLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr, 0);
    }

    @Deprecated
    @TargetApi(21)
    public MultiplierLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MultiplierLayout, defStyleAttr, defStyleRes);
        multiplier = array.getFloat(R.styleable.MultiplierLayout_multiplier, 1);
        array.recycle();
    }

    /**
     * One info object is reused for all children, and both percents are set to the multiplier on
     * each measure.
     */
    private android.support.percent.PercentLayoutHelper.PercentLayoutInfo percentHelper = new android.support.percent.PercentLayoutHelper.PercentLayoutInfo();

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        percentHelper.widthPercent = percentHelper.heightPercent = multiplier;

        final int viewWidth = MeasureSpec.getSize(widthSpec);
        final int viewHeight = MeasureSpec.getSize(heightSpec);

        for (int i = 0, count = getChildCount(); i < count; i++) {
            final View child = getChildAt(i);
            final LayoutParams params = (LayoutParams) child.getLayoutParams();
            params.gravity = Gravity.CENTER;
            // Writes width and height as fractions of the offered size into the child's params.
            // Example: 400x300 offered with multiplier 2 gives a child 800x600.
            percentHelper.fillMarginLayoutParams(child, params, viewWidth, viewHeight);
        }

        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // With multiplier 2 the scale is 0.5, so the 800x600 child shows at 400x300.
        final float scale = 1 / multiplier;

        for (int i = 0, count = getChildCount(); i < count; i++) {
            final View child = getChildAt(i);
            child.setScaleX(scale);
            child.setScaleY(scale);
        }

        super.onLayout(changed, left, top, right, bottom);
    }
}
