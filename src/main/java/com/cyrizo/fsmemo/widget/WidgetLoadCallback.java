/*
 * Success callback for onUpdate's render Single, created per widget with that widget's views,
 * context, id and manager. On emission it casts the value to Optional and passes everything to
 * handleUpdateResult, which draws only when a bitmap is present.
 */
package com.cyrizo.fsmemo.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import java8.util.Optional;

final class WidgetLoadCallback implements rx.functions.Action1 {
  private final AppWidgetProviders providers;
  private final RemoteViews views;
  private final Context context;
  private final int widgetId;
  private final AppWidgetManager manager;

  private WidgetLoadCallback(
      AppWidgetProviders providers, 
      RemoteViews views, 
      Context context, 
      int widgetId, 
      AppWidgetManager manager) {  
    this.providers = providers;
    this.views = views;
    this.context = context;
    this.widgetId = widgetId;
    this.manager = manager;
  }

  public static rx.functions.Action1 create(AppWidgetProviders providers, RemoteViews views, Context context, int widgetId, AppWidgetManager manager) {
    return new WidgetLoadCallback(providers, views, context, widgetId, manager);
  }

  @Override public void call(Object t) {
            // The cast matches the Single<Optional<Bitmap>> that render returns.
            AppWidgetProviders.handleUpdateResult(providers, views, context, widgetId, manager, (Optional) t);
      }
}
