/*
 * Draws home-screen widgets, each showing a rendered preview of the memo mapped to its widget id
 * in AppPreferences. onReceive first calls buildComponent(...).injectProviders(this), then starts
 * loading the metadata index if it is not loaded, then routes by action. memoClick opens
 * ZooActivity, update and options-changed broadcasts go to onUpdate and onAppWidgetOptionsChanged,
 * and deletion removes the id from the stored map. Both drawing paths render a preview into a
 * Single bitmap at a pixel width. On success the small callback classes lead back to
 * showUpdateBitmap or showOptionsBitmap, and failures go to ErrorLogger.
 */
package com.cyrizo.fsmemo.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RemoteViews;

import java8.util.Optional;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.ZooActivity;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.BulletPreloader;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.app.di.ApiModule;
import com.cyrizo.fsmemo.app.di.AppModule;
import com.cyrizo.fsmemo.api.ApiMarker;
import com.cyrizo.fsmemo.ext.drawing.ResourceProvider;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.app.PendingIntentBuilder;
import com.cyrizo.fsmemo.ext.util.b.Functions;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.edit.MemoPreview;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Single;

/**
 * Provider for widgets
 */
public class AppWidgetProviders extends AppWidgetProvider {

    /**
     * These fields are read by onUpdate and onAppWidgetOptionsChanged, so those methods depend on
     * onReceive having run injectProviders first. widgetStore holds the map from widget id to memo
     * id and yields memo entries.
     */
    @Inject AppPreferences widgetStore;
    @Inject ErrorLogger errorHandler;
    @Inject MetadataIndex session;
    @Inject FontCatalog resolver;
    /**
     * density gives the factor that turns the widget's width option into the pixel width passed to
     * render.
     */
    @Inject LocalizedResources density;
    @Inject BulletPreloader memoCatalog;

    /**
     * Builds a new component on every call, with nothing cached, so each broadcast and each
     * WidgetConf creation gets its own instance. Only the application context reaches the modules.
     */
    static WidgetComponent buildComponent(Context context) {

        Context appContext = context.getApplicationContext();

        WidgetComponentBuilder builder = DaggerWidgetComponent.builder();

        builder.appModule = dagger.internal.Preconditions.checkNotNull(new AppModule(appContext));

        builder.widgetModule = dagger.internal.Preconditions.checkNotNull(new WidgetModule(appContext));

        // The checks run after checkNotNull, so they test what it returned. appModule and widgetModule
        // are required, while dataModule and fsmemoModule fall back to new instances.
        if (builder.appModule == null) {
            throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
        }

        if (builder.dataModule == null) {
            builder.dataModule = new ApiModule();
        }

        if (builder.fsmemoModule == null) {
            builder.fsmemoModule = new ApiMarker();
        }

        if (builder.widgetModule == null) {
            throw new IllegalStateException(WidgetModule.class.getCanonicalName() + " must be set");
        }

        return new DaggerWidgetComponent(builder);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        // The theme is set on the context before ResourceProvider is built from it, so resources
        // resolved through this context while rendering use AppTheme.
        context.setTheme(R.style.AppTheme);

        // One ResourceProvider serves every widget rendered in this call.
        ResourceProvider resourceProvider = new ResourceProvider(
                context,
                session,
                resolver,
                memoCatalog,
                null
        );

        HashMap<Integer, String> widgets = widgetStore.getWidgetIds();

        // Without a stored map no widget is tied to a memo, so nothing is drawn at all.
        if ( widgets == null ) return ;

        final int N = appWidgetIds.length;

        // Perform this loop procedure for each App Widget that belongs to this provider

        for (int i = 0; i < N; i++) {
            int appWidgetId = appWidgetIds[i];

            // Ids with no memo in the map are skipped, and their widgets keep whatever they show
            // now.
            String memoId = widgets.get(appWidgetId); if ( memoId == null ) continue ;

            RemoteViews updateViews = new RemoteViews(context.getPackageName(),
                    R.layout.zoo_appwidget);

            MemoPreview preview = widgetStore.getMemoEntry(memoId).getArticle();

            // With no preview the widget gets the bare layout. Tapping it opens ZooActivity
            // directly through PendingIntentBuilder instead of sending a memoClick broadcast.
            if ( preview == null ) {

                updateViews.setOnClickPendingIntent(R.id.image_holder,
                        PendingIntentBuilder.forMainActivity(context, ZooActivity.class).toPendingIntent());

                appWidgetManager.updateAppWidget(appWidgetId, updateViews);

                continue;
            }

            Bundle opt = appWidgetManager.getAppWidgetOptions(appWidgetId);

            // The width defaults to 216 when the option is missing. It is scaled to pixels and
            // then truncated: 216 at density 2.0 gives 432, and 250 at density 1.33 gives 332.5,
            // which becomes 332.
            int minWdith = opt.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 216);

            Single<Optional<Bitmap>> bitmap = preview.render(resourceProvider, (int) ( minWdith *  this.density.getDensity() ));

            // On success WidgetLoadCallback calls handleUpdateResult, and an empty Optional leaves
            // this widget unchanged.
            rx.functions.Action1 bmpcb = WidgetLoadCallback.create(this, updateViews, context, appWidgetId, appWidgetManager);

            rx.functions.Action1 errorCallback = WidgetUpdateErrorHandler.create(this.errorHandler);

            // Each widget's render is subscribed separately. When each one completes depends on
            // how the Single emits, which this loop does not control.
            bitmap.subscribe(bmpcb, errorCallback);
        }
    }

    /**
     * Redraws one widget with the width from its new options. Here the width is converted to
     * pixels before render is called, and the theme is set only after the memo lookup.
     */
    @Override
    public void onAppWidgetOptionsChanged( Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {

        ResourceProvider resourceProvider = new ResourceProvider(
                context,
                session,
                resolver,
                memoCatalog,
                null
        );

        HashMap<Integer, String> widgets = widgetStore.getWidgetIds();

        if ( widgets == null ) return ;

        String memoId = widgets.get(appWidgetId);

        // Here the value is scaled and cast to pixels in one step: 300 at density 3.0 gives 900.
        int minWdith = (int) ( this.density.getDensity() * newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 216));

        RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.zoo_appwidget);

        MemoPreview preview = widgetStore.getMemoEntry(memoId).getArticle();

        context.setTheme(R.style.AppTheme);

        if ( preview == null ) {

            updateViews.setOnClickPendingIntent(R.id.image_holder,
                    PendingIntentBuilder.forMainActivity(context, ZooActivity.class).toPendingIntent());

            appWidgetManager.updateAppWidget(appWidgetId, updateViews);

            return;
        }

        Single<Optional<Bitmap>> bitmap = preview.render(resourceProvider, minWdith);

        rx.functions.Action1 bmpcb = WidgetOptionsLoadCallback.create(this, updateViews, context, appWidgetId, appWidgetManager);

        rx.functions.Action1 errorCallback = WidgetOptionsErrorHandler.create(this. errorHandler);

        bitmap.subscribe(bmpcb, errorCallback);
    }

    /**
     * super.onReceive is not called, so the base class does none of its own dispatching. Every
     * action this provider reacts to is handled in this method.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        // Injection runs on every broadcast, because the receiver object is not kept between
        // broadcasts and the steps below read the injected fields.
        AppWidgetProviders.buildComponent(context).injectProviders(this);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        // Starts the index load when the index is not loaded. Successful results are ignored and
        // errors are logged. The action handling below does not wait on this subscription.
        if ( ! session.isLoaded() ) session.loadIndex().subscribe(Functions.noOpAction(), WidgetDeleteErrorHandler.create(errorHandler));

        // memoClick comes from the PendingIntent that createPendingIntent attaches to the widget
        // image, and it forwards the widget id to ZooActivity.
        if ("memoClick".equals(intent.getAction())) {

            int widget = intent.getIntExtra("widgetId", AppWidgetManager.INVALID_APPWIDGET_ID);

            Intent i = new Intent(context, ZooActivity.class);

            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a receiver context.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            i.putExtra("widgetId", widget);

            // Putting the widget id into the data URI makes intents for different widgets unequal
            // under Intent.filterEquals.
            i.setData(Uri.fromParts("appwidget-provider", String.valueOf(widget), null));

            i.setAction("memoClick");

            context.startActivity(i);

            return;
        }

        if ( AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction()) ) {

            // An update broadcast without an id array is ignored.
            int[] widgetIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);

            if ( widgetIds != null ) onUpdate(context, appWidgetManager, intent.getExtras().getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS));

        } else

        if ( AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED.equals(intent.getAction()) ) {

            // A missing id becomes INVALID_APPWIDGET_ID and is still passed on to
            // onAppWidgetOptionsChanged.
            int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

            Bundle bundle = intent.getBundleExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS);

            onAppWidgetOptionsChanged( context, appWidgetManager, appWidgetId, bundle);

        } else

        if ( AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(intent.getAction()) ) {

            int widget = intent.getExtras().getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

            // Removing the id and writing the map back unbinds the deleted widget from its memo.
            // With no map there is nothing to remove.
            HashMap<Integer, String> widgets = widgetStore.getWidgetIds();

            if ( widgets != null ) {

                widgets.remove(widget);

                widgetStore.setWidgetIds(widgets);
            }
        }
    }

    /**
     * Builds a broadcast addressed back to this provider. The callers pass the widget id as
     * requestCode, so each widget gets its own PendingIntent. With flags 0, an existing matching
     * PendingIntent is reused with its original extras.
     */
    static PendingIntent createPendingIntent(Context context, int requestCode, String action, int appWidgetId) {

        Intent intent = new Intent(context, AppWidgetProviders.class);

        intent.putExtra("widgetId", appWidgetId);

        intent.setAction(action);

        return PendingIntent.getBroadcast(context, requestCode, intent, 0);
    }

    /**
     * An empty Optional means no bitmap, and the widget is left as it is. A present bitmap reaches
     * showUpdateBitmap through WidgetBitmapUpdateCallback.
     */
    static void handleUpdateResult(AppWidgetProviders providers, RemoteViews views, Context context, int appWidgetId,
            AppWidgetManager appWidgetManager, Optional result) {

        result.ifPresent(WidgetBitmapUpdateCallback.create(providers, views, context, appWidgetId, appWidgetManager));
    }

    /**
     * Same as handleUpdateResult, but for the options-change path: a present bitmap reaches
     * showOptionsBitmap through WidgetBitmapOptionsCallback.
     */
    static void handleOptionsResult(AppWidgetProviders providers, RemoteViews views, Context context, int appWidgetId,
            AppWidgetManager appWidgetManager, Optional result) {

        result.ifPresent(WidgetBitmapOptionsCallback.create(providers, views, context, appWidgetId, appWidgetManager));
    }

    /**
     * Sets the bitmap, attaches the memoClick broadcast keyed by the widget id, and then pushes
     * the views. updateAppWidget replaces the widget's whole view state with this RemoteViews.
     */
    static void showOptionsBitmap(RemoteViews views, Context context, int appWidgetId, AppWidgetManager appWidgetManager, Bitmap bitmap) {

        views.setImageViewBitmap(R.id.image_holder, bitmap);

        views.setOnClickPendingIntent(R.id.image_holder, createPendingIntent(context, appWidgetId, "memoClick", appWidgetId));

        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Reached from onUpdate's success path. It takes the same steps as showOptionsBitmap.
     */
    static void showUpdateBitmap(RemoteViews views, Context context, int appWidgetId, AppWidgetManager appWidgetManager, Bitmap bitmap) {

        views.setImageViewBitmap(R.id.image_holder, bitmap);

        views.setOnClickPendingIntent(R.id.image_holder, createPendingIntent(context, appWidgetId, "memoClick", appWidgetId));

        appWidgetManager.updateAppWidget(appWidgetId, views);
    }
}
