/*
 * Stateless singleton Function that maps a View to the result of Views.getChildren for it; input
 * that is not a View throws ClassCastException.
 */
package com.cyrizo.fsmemo;

import android.view.View;

import com.cyrizo.fsmemo.ext.util.app.Views;
import com.google.common.base.Function;

final class ViewSizeMapper implements Function {

    private static final ViewSizeMapper INSTANCE = new ViewSizeMapper();

    private ViewSizeMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return Views.getChildren((View)o);
    }
}
