/*
 * TextView whose text size can be given in XML as a bare number of density-independent pixels,
 * either as a float attribute or as a string parsed at inflation; both are applied once, in the
 * constructor.
 */
package com.cyrizo.fsmemo.ext.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.cyrizo.fsmemo.R;

public class TextViewDp extends TextView {
    /**
     * No attributes are read here, so the size stays at TextView's default.
     */
    public TextViewDp(final Context context) {
        super(context);
    }

    public TextViewDp(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public TextViewDp(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs, defStyleAttr, 0);
    }
    
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Deprecated
    public TextViewDp(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        loadAttributes(context, attrs, defStyleAttr, defStyleRes);
    }
    
    private void loadAttributes(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextViewDp, defStyleAttr, defStyleRes);
        
        // NaN as the default marks an absent attribute.
        final float size = ta.getFloat(R.styleable.TextViewDp_textSize, Float.NaN);
        
        // NaN means the attribute was not set
        if (size == size) {
            // Set in dp, so 14 gives 14 dp regardless of the user's font scale.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        }
        
        // Applied after the float attribute, so when both are set this value wins.
        final String textSize = ta.getString(R.styleable.TextViewDp_parseTextSize);
        
        if (textSize != null) {
            // A non-numeric string makes parseFloat throw NumberFormatException out of the
            // constructor.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, Float.parseFloat(textSize));
        }
        
        ta.recycle();
    }
}
