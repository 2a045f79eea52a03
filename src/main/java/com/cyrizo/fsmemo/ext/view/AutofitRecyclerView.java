/*
 * A RecyclerView on a grid layout manager whose column count follows its measured width. Each
 * measure fits as many columns of the configured width plus two margins as the width allows, and
 * at least one. The leftover width is halved into horizontalOffset. That field and itemMargin are
 * package state on the view that both the grid manager and the spacing decoration built here are
 * given.
 */
package com.cyrizo.fsmemo.ext.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.cyrizo.fsmemo.R;

public class AutofitRecyclerView extends RecyclerView {

    private GridLayoutManager layoutManager;
    /**
     * -1 means the columnWidth attribute is absent, and then onMeasure never changes the span
     * count.
     */
    private int columnWidth = -1;
    int itemMargin, horizontalOffset;

    public AutofitRecyclerView(Context context) {
        super(context);
        init(context, null);
    }

    public AutofitRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AutofitRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // The platform columnWidth and the app's itemMargin go into one array, so index 0 and
            // index 1 below depend on this order.
            final int[] attrsArray = {
                    android.R.attr.columnWidth,
                    R.styleable.AutofitRecyclerView[R.styleable.AutofitRecyclerView_itemMargin]
            };
            final TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
            columnWidth = array.getDimensionPixelSize(0, -1);
            itemMargin = array.getDimensionPixelSize(1, 0);
            array.recycle();
        }

        layoutManager = new AutofitGridLayoutManager(this, getContext());
        addItemDecoration(new SpacingDecoration(this));
        setLayoutManager(layoutManager);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (columnWidth > 0) {
            final int itemWidth = columnWidth + 2 * itemMargin;
            final int width = getMeasuredWidth();
            // Example: width 1000, column 300 and margin 10 give item width 320, 3 columns, and
            // offset (1000 - 960) / 2 = 20.
            final int columnCount = Math.max(1, width / itemWidth);

            horizontalOffset = (width - (itemWidth * columnCount)) / 2;
            layoutManager.setSpanCount(columnCount);
        }
    }
}
