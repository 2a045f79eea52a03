/*
 * A TextView that, in every constructor, creates a ClickHandler for itself and registers a
 * LongClickListener on itself. The handler and a delay of 50 are package-visible fields left for
 * that code.
 */
package com.cyrizo.fsmemo.ext.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class LongClickTextView extends TextView {

    public LongClickTextView(Context context) {
        super(context); init();
    }

    public LongClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs); init();
    }

    public LongClickTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle); init();
    }

    private void init() {
        longClickDetector = new ClickHandler(this);
        setOnLongClickListener(new LongClickListener(this));
    }

    ClickHandler longClickDetector;
    long longClickDelay = 50L;
}
