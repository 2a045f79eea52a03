/*
 * Consumer for the bitmap inside a successful options-change render. handleOptionsResult creates
 * one per render and passes it to Optional.ifPresent, so accept runs only when a bitmap is
 * present. It then forwards to showOptionsBitmap with the captured views, context, widget id and
 * manager.
 */
package com.cyrizo.fsmemo.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

final class WidgetBitmapOptionsCallback implements java8.util.function.Consumer {
  private final AppWidgetProviders providers;
  private final RemoteViews views;
  private final Context context;
  private final int widgetId;
  private final AppWidgetManager manager;

  private WidgetBitmapOptionsCallback(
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

  public static java8.util.function.Consumer create(AppWidgetProviders providers, RemoteViews views, Context context, int widgetId, AppWidgetManager manager) {
    return new WidgetBitmapOptionsCallback(providers, views, context, widgetId, manager);
  }

  @Override public void accept(Object t) {
            // The cast relies on render producing Single<Optional<Bitmap>>, so the value inside
            // the Optional is a Bitmap.
            AppWidgetProviders.showOptionsBitmap(views, context, widgetId, manager, (Bitmap) t);
      }
}
