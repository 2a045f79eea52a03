/*
 * Declares the two injection entry points, for the widget configuration screen and the widget
 * provider, under application scope.
 */
package com.cyrizo.fsmemo.widget;

import com.cyrizo.fsmemo.app.di.ApplicationScope;

@dagger.Component
@ApplicationScope
public interface WidgetComponent {
    void injectConf(WidgetConf activity);
    void injectProviders(AppWidgetProviders providers);
}
