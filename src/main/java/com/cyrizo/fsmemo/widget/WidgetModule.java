package com.cyrizo.fsmemo.widget;

import android.content.Context;

import java.beans.ConstructorProperties;

@b.f_2
public class WidgetModule {
    /**
     * Read by WidgetProviderFactory on every get() to build FontCatalog.
     */
    final Context context;

    @ConstructorProperties({"context"})
    public WidgetModule(Context context) {
        this.context = context;
    }
}
