/*
 * Exercises the home-screen widget against Robolectric's AppWidgetManager shadow. Setup stores
 * memo "m1", marks the tutorial seen and binds widget id 7 to AppWidgetProviders, as a launcher
 * would. configure() runs WidgetConf and taps the first memo, after which the choice is stored by
 * widget id and drawn into R.id.image_holder. broadcast() sends update, options-changed or deleted
 * intents straight to the provider and waits for them, and shown() reads the drawn bitmap back.
 * The tests check the drawn size, the tap intent, removal of the mapping and the fallback once the
 * memo is deleted.
 */
package com.cyrizo.fsmemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.MemoDeleteTask;
import com.cyrizo.fsmemo.app.Zoo;
import com.cyrizo.fsmemo.widget.AppWidgetProviders;
import com.cyrizo.fsmemo.widget.WidgetConf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.Collections;
import java.util.HashMap;

import backend.ApiStandIn;

/** The home-screen widget: added with a memo through its configuration screen, redrawn, tapped, removed. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFrescoExperiments.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetTest {

    /**
     * The one widget id used throughout: bound in host(), put in every configure and broadcast
     * intent, and the key expected in store.getWidgetIds().
     */
    private static final int WIDGET = 7;

    private ApiStandIn server;
    private Zoo app;
    private AppPreferences store;
    private AppWidgetManager widgets;
    private ShadowAppWidgetManager shadowWidgets;

    @Before
    public void host() throws Exception {
        server = Launcher.startServer();
        Launcher.installPlayStore();
        app = (Zoo) RuntimeEnvironment.getApplication();
        store = app.component.getAppPreferences();
        // Marks the current intro version as seen, as StartTest.launchAfterTutorial does before a
        // launch.
        store.setIntroVersion(app.getResources().getInteger(R.integer.current_intro_version));
        // Stores memo "m1", which the configuration grid is expected to list first.
        ReminderTest.saveMemo(store, "m1");
        widgets = AppWidgetManager.getInstance(app);
        shadowWidgets = shadowOf(widgets);
        // the launcher binds a new widget to the provider
        shadowWidgets.bindAppWidgetId(WIDGET, new ComponentName(app, AppWidgetProviders.class));
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The launcher's configuration step: the user picks the first memo listed. */
    private WidgetConf configure() throws InterruptedException {
        // The configure intent carries the widget id, and WidgetConf is expected to hand the same
        // id back in its result intent.
        WidgetConf conf = Robolectric.buildActivity(WidgetConf.class,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, WIDGET)).setup().get();
        Launcher.settle(500);
        RecyclerView grid = (RecyclerView) conf.findViewById(R.id.gridView1);
        // The click goes to R.id.memo_parent inside the first grid child, so at least one item
        // must have been laid out during the 500 ms settle.
        grid.getChildAt(0).findViewById(R.id.memo_parent).performClick();
        Launcher.settle(3000);
        return conf;
    }

    private Bitmap shown() {
        ImageView image = (ImageView) shadowWidgets.getViewFor(WIDGET).findViewById(R.id.image_holder);
        // Null when nothing was drawn, as after the memo is deleted; otherwise the drawable must
        // be a BitmapDrawable or the cast throws.
        return image.getDrawable() == null ? null : ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    private void broadcast(Intent intent) throws InterruptedException {
        // Setting the component delivers the broadcast to AppWidgetProviders directly; the 2000 ms
        // settle then lets the redraw finish before shown() is read.
        app.sendBroadcast(intent.setComponent(new ComponentName(app, AppWidgetProviders.class)));
        Launcher.settle(2000);
    }

    @Test
    public void addingAWidgetWithAMemoShowsItAndKeepsTheChoice() throws Exception {
        WidgetConf conf = configure();

        assertEquals(Collections.singletonMap(WIDGET, "m1"), store.getWidgetIds());
        assertEquals(R.layout.zoo_appwidget, shadowWidgets.getViewFor(WIDGET).getSourceLayoutResId());
        // The drawn height is expected to be 300 dp in pixels: at density 1.5 that is (int)(1.5 *
        // 300) = 450.
        assertEquals((int) (app.getResources().getDisplayMetrics().density * 300), shown().getHeight());
        // RESULT_OK together with the widget id tells the host that configuration finished, and
        // the activity must already be finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(conf).getResultCode());
        assertEquals(WIDGET, shadowOf(conf).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        assertTrue(conf.isFinishing());
    }

    /** An update draws the memo 216 dp wide when the host gives no width; a size change draws it at the new width. */
    @Test
    public void updatesRedrawTheMemoAtTheWidgetsWidth() throws Exception {
        configure();
        float density = app.getResources().getDisplayMetrics().density;

        broadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{ WIDGET }));
        // With no width in the widget's options, the expected width is 216 dp: at density 2.0 that
        // is (int)(216 * 2.0) = 432 px.
        assertEquals((int) (216 * density), shown().getWidth());

        Bundle options = new Bundle();
        // OPTION_APPWIDGET_MAX_WIDTH is given in dp, so 100 at density 2.0 is expected to give a
        // 200 px bitmap.
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 100);
        broadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, WIDGET)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, options));
        assertEquals((int) (100 * density), shown().getWidth());
    }

    @Test
    public void tappingTheWidgetOpensItsMemo() throws Exception {
        configure();

        shadowWidgets.getViewFor(WIDGET).findViewById(R.id.image_holder).performClick();
        Launcher.settle(500);

        Intent started = shadowOf(app).getNextStartedActivity();
        // The tap intent carries the action "memoClick" and the widget id under "widgetId";
        // launching it is expected to open the view for memo "m1".
        assertEquals("memoClick", started.getAction());
        assertEquals(WIDGET, started.getIntExtra("widgetId", -1));
        assertEquals(ZooActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("m1", ReminderTest.memoViewOf(ReminderTest.launch(started)).model.memoId);
    }

    @Test
    public void removingTheWidgetForgetsItsMemo() throws Exception {
        configure();

        broadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, WIDGET));

        // An empty map means deletion drops the widget's entry entirely instead of keeping it with
        // no memo.
        assertEquals(new HashMap<Integer, String>(), store.getWidgetIds());
    }

    /** A widget whose memo was deleted shows no memo: an update leaves it a tap that opens the app's start. */
    @Test
    public void aWidgetWhoseMemoWasDeletedOpensTheApp() throws Exception {
        configure();
        // the gallery's delete
        store.prefs.runInTransaction(MemoDeleteTask.create(store, "m1"));
        // a host that draws the widget anew
        shadowWidgets.setAlwaysRecreateViewsDuringUpdate(true);

        broadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{ WIDGET }));

        assertNull(shown());
        shadowWidgets.getViewFor(WIDGET).findViewById(R.id.image_holder).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        // With no memo to open, the tap is expected to start ZooActivity with ACTION_MAIN, the
        // app's ordinary start.
        assertEquals(Intent.ACTION_MAIN, started.getAction());
        assertEquals(ZooActivity.class.getName(), started.getComponent().getClassName());
    }
}
