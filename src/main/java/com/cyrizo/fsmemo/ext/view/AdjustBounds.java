/*
 * An ImageView that turns on adjustViewBounds in every constructor that takes attributes, so a
 * view inflated from layout sizes itself to keep its drawable's aspect ratio; the context-only
 * constructor leaves the ImageView default.
 */
package com.cyrizo.fsmemo.ext.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView, включающий setAdjustViewBounds при создании из разметки
 */
public class AdjustBounds extends ImageView {

    public AdjustBounds(Context context) {
        super(context);
    }

    public AdjustBounds(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdjustBounds(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set after super has read the XML, so it wins over any adjustViewBounds value given in
        // the layout, including false.
        setAdjustViewBounds(true);
    }

    @Deprecated
    @TargetApi(21)
    public AdjustBounds(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setAdjustViewBounds(true);
    }
}
