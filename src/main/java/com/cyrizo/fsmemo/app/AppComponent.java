/*
 * Declares the accessors for the app-wide dependencies: localized resources, alarms, error
 * logging, result reporting, preferences, image loading, the metadata index, JSON conversion, a
 * reset signal and the cached bullet bitmaps.
 */
package com.cyrizo.fsmemo.app;

import android.app.AlarmManager;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.app.OnResultListener;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.core.ImageLoader;

/**
 * Dependencies shared across the app.
 */
public interface AppComponent {

    LocalizedResources getResources();

    AlarmManager getAlarmManager();

    ErrorLogger getLogger();

    OnResultListener getOnResultListener();

    AppPreferences getAppPreferences();

    ImageLoader getImageLoader();

    MetadataIndex getMetadataIndex();

    JsonConverter getJsonConverter();

    /**
     * A BehaviorSubject replays its latest emission to each new subscriber, so one that subscribes
     * after a reset still receives it.
     */
    rx.subjects.BehaviorSubject<Void> getResetSignal();

    BulletPreloader getBulletPreloader();
}
