package com.cyrizo.fsmemo.app;

import android.app.AlarmManager;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.app.OnResultListener;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.core.ImageLoader;

/**
 * Dependencies shared across the app. Note that getCache returns AppPreferences, getPreferences a
 * MetadataIndex and getStorage a JsonConverter.
 */
public interface AppComponent {

    LocalizedResources getResources();

    AlarmManager getAlarmManager();

    ErrorLogger getLogger();

    OnResultListener getErrorReporter();

    AppPreferences getCache();

    ImageLoader getTracker();

    MetadataIndex getPreferences();

    JsonConverter getStorage();

    rx.subjects.BehaviorSubject<Void> getResetSignal();

    BulletPreloader getBulletPreloader();
}
