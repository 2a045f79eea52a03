/*
 * Holds the Context that WidgetProviderFactory passes to FontCatalog.create;
 * @ConstructorProperties names the constructor's parameter for bean tools.
 */
package com.cyrizo.fsmemo.widget;

import android.content.Context;

import java.beans.ConstructorProperties;

@dagger.Module
public class WidgetModule {
    final Context context;

    @ConstructorProperties({"context"})
    public WidgetModule(Context context) {
        this.context = context;
    }
}
