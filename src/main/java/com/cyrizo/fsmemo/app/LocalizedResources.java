/*
 * Holds an app-wide Resources copy with its own Configuration, so locale switches never touch the
 * Resources it was built from. The locale field keeps the selected locale, while setLocale changes
 * only the configuration. getStringForLocale, loadResource and the resume handler each reapply the
 * configuration from that field after switching it. loadResource reads JSON raw resources through
 * the injected converter and fills missing fields from the root-locale version.
 */
package com.cyrizo.fsmemo.app;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.cyrizo.fsmemo.app.di.ApplicationScope;
import com.cyrizo.fsmemo.activity.lifecycle.ActivityEvent;
import com.cyrizo.fsmemo.ext.util.Reflection;
import com.cyrizo.fsmemo.ext.util.app.Androids;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Locale;

import lombok.SneakyThrows;

@ApplicationScope
public class LocalizedResources {

    public final Object lock = new Object[]{};

    public final Resources resources;
    private final JsonConverter deserializer;

    /**
     * setLocale never writes this field. Every restore step reads it, so it changes only at
     * construction or by direct assignment.
     */
    public Locale locale;

    public final String getString(final int key) {
        return resources.getString(key);
    }

    public final String getFormattedString(final int key, final Object... args) {
        return resources.getString(key, args);
    }

    @Deprecated
    public final Drawable getDrawable(final int key) {
        return resources.getDrawable(key);
    }

    @Deprecated
    public final int getColor(final int key) {
        return resources.getColor(key);
    }

    public final boolean getBoolean(final int key) {
        return resources.getBoolean(key);
    }

    public final int getInteger(final int key) {
        return resources.getInteger(key);
    }

    @javax.inject.Inject
    LocalizedResources(final Resources resources, final AppPreferences appPreferences, final JsonConverter deserializer) {
        // Starting from a default Configuration means the stored locale takes effect only when
        // setLocale is first called, for example on resume.
        this.resources = new Resources(resources.getAssets(), resources.getDisplayMetrics(), new Configuration());
        this.deserializer = deserializer;
        this.locale = appPreferences.getLocale(); // default locale from preferences
    }

    @SuppressWarnings("unchecked")
    @SneakyThrows
    private <T> T readResource(final int resId, final Type type) {
        // try-with-resources closes the raw stream even when deserialization throws. @SneakyThrows
        // lets the IOException propagate unchecked.
        try (final InputStream stream = resources.openRawResource(resId)) {
            return deserializer.fromJson(stream, type);
        }
    }

    public final void setLocale(final Locale locale) {
        // update resources configuration
        this.resources.updateConfiguration(Androids.applyLocale(this.resources.getConfiguration(), locale == null ? Locale.getDefault() : locale), null);
    }

    /**
     * Read and deserialize resource identified by given resource id and type
     *
     * @param resId resource id
     * @param type  class to use as deserialization model
     * @param <T>   type used for deserialization
     * @return deserialized resource
     */
    @SuppressWarnings("unchecked")
    @SneakyThrows
    public final <T> T loadResource(final int resId, final Class<T> type) {
        // fields missing in the localized resource are taken from the root locale version
        final Supplier defaults = Suppliers.memoize(() -> {
            setLocale(Locale.ROOT);
            final Object rootResource = readResource(resId, type);
            // This restores the stored locale field, not whichever configuration was active before
            // the call.
            setLocale(locale);
            return rootResource;
        });
        final Object object = readResource(resId, type);
        // Only fields declared on the object's own class are checked, not inherited ones.
        // Primitive fields are never null, so they are never filled. Example: if the localized
        // JSON lacks a title, title comes from the root version and the other fields stay
        // localized.
        for (final Field field : object.getClass().getDeclaredFields()) {
            if (Reflection.isSerializableField(field)) {
                field.setAccessible(true);
                if (field.get(object) == null) {
                    // Through the memoized supplier, the root-locale copy is read at most once per
                    // call, and only when some field is null.
                    field.set(object, field.get(defaults.get()));
                }
            }
        }
        return (T) object;
    }

    /**
     * Get localized message
     *
     * @param key id of resource containing message
     * @return localized message
     */
    public final String getStringForLocale(final Locale locale, final int key) {
        // The shared configuration is switched for the read, so any other lookup running at the
        // same moment would see this locale.
        setLocale(locale);
        final String result = getString(key);
        setLocale(this.locale);
        return result;
    }

    public final float getDensity() {
        return this.resources.getDisplayMetrics().density;
    }

    // restores the selected locale when the activity resumes
    static void onLifecycleEvent(final LocalizedResources localizedResources, final ActivityEvent event) {
        // All other events are ignored. On resume, the configuration is reapplied from the stored
        // locale field.
        if (event == ActivityEvent.RESUME) {
            localizedResources.setLocale(localizedResources.locale);
        }
    }
}
