package com.cyrizo.fsmemo;

import android.view.View;

import com.cyrizo.fsmemo.ext.util.app.Views;
import com.google.b.b.bq;

/**
 * Stateless mapper from a View to its children via Views.getChildren.
 */
final class ViewSizeMapper implements bq {

    private static final ViewSizeMapper INSTANCE = new ViewSizeMapper();

    private ViewSizeMapper() {
    }

    public static bq getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object o) {
        // The input must be a View, or the cast fails.
        return Views.getChildren((View)o);
    }
}
