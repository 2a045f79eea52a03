/*
 * A SmartTabLayout that passes each default tab TextView it creates to an optional callback, so
 * callers can style tabs as they are built.
 */
package com.cyrizo.fsmemo.ext.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomSmartTabLayout extends com.ogaclejapan.smarttablayout.SmartTabLayout {
    public CustomSmartTabLayout(Context context) {
        super(context);
    }

    public CustomSmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSmartTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must be set before the tabs are created; tabs made while it is null are never passed to it
     * afterwards.
     */
    public java8.util.function.Consumer<TextView> tabCreatedListener;

    /**
     * Final, so a subclass cannot create tabs without the callback being invoked.
     */
    @Override
    protected final TextView createDefaultTabView(CharSequence tabTitle) {
        TextView page = super.createDefaultTabView(tabTitle);
        if(tabCreatedListener != null) {
            tabCreatedListener.accept(page);
        }
        return page;
    }
}
