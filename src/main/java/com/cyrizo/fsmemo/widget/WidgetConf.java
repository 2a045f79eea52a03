/*
 * Configuration screen shown when a widget is placed. It reads the widget id from the launching
 * intent, injects its fields through buildComponent, and fills a grid with a WidgetSelectAdapter.
 * The adapter gets the id, the AppWidgetManager and a ResourceProvider for drawing memo previews.
 * The result starts as RESULT_CANCELED, and a missing id closes the screen at the end of onCreate.
 */
package com.cyrizo.fsmemo.widget;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.BulletPreloader;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.ext.drawing.ResourceProvider;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.b.Functions;
import com.cyrizo.fsmemo.index.Index;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.facebook.drawee.view.SimpleDraweeView;

import javax.inject.Inject;

public class WidgetConf extends Activity {

    @Inject AppPreferences widgetStore;
    @Inject MetadataIndex session;
    @Inject ErrorLogger errorHandler;
    @Inject FontCatalog resolver;
    @Inject BulletPreloader memoCatalog;


    /**
     * Stays INVALID_APPWIDGET_ID when the intent has no extras or no id extra.
     */
    int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    @Override
    protected void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        setContentView(R.layout.widget_grid_view);

        // Injection has to come before session, widgetStore and the other fields are used below.
        AppWidgetProviders.buildComponent(this).injectConf(this);

        AppWidgetManager wm = AppWidgetManager.getInstance(this);

        // Setting RESULT_CANCELED first means that leaving before a choice reports cancellation to
        // the widget host.
        setResult(Activity.RESULT_CANCELED);

        Bundle extras = getIntent().getExtras();

        if (extras != null) appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

        SimpleDraweeView bg = (SimpleDraweeView) findViewById(R.id.bg);

        bg.setImageURI(Uri.parse("res:///2130837914"));

        RecyclerView gridView = (RecyclerView) findViewById(R.id.gridView1);

        // An unloaded index starts loading, and the loaded value is discarded.
        if ( ! session.isLoaded() ) session.loadIndex().subscribe(Functions.<Index>noOpAction());

        ResourceProvider resourceProvider = new ResourceProvider(
                this,
                session,
                resolver,
                memoCatalog
        );

        gridView.setHasFixedSize(true);

        // The adapter receives appWidgetId even when it is still invalid, because the check below
        // runs only after the grid is set up.
        WidgetSelectAdapter adapter = new WidgetSelectAdapter(this, widgetStore, errorHandler, appWidgetId, wm, resourceProvider);

        ((GridLayoutManager) gridView.getLayoutManager()).setSpanSizeLookup(new WidgetSpanSizeLookup(this));

        gridView.setAdapter(adapter);

        // With no valid id the screen closes and its result stays RESULT_CANCELED.
        if ( appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID ) finish();
    }
}
