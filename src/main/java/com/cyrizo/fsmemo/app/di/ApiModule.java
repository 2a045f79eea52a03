/*
 * Builds the application's Gson setup and the JsonConverter that wraps it; GsonFactory and
 * ConverterFactory call these static methods. The converter therefore serializes with whatever
 * adapters provideGson registers. Inside provideGson, the Context is used only to build the
 * ArgbColor adapter and the JsEngine only to build ScriptSourceAdapter.
 */
package com.cyrizo.fsmemo.app.di;

import android.content.Context;

import com.cyrizo.fsmemo.ViewSpec;
import com.cyrizo.fsmemo.core.JsEngine;
import com.cyrizo.fsmemo.core.ScriptSource;
import com.cyrizo.fsmemo.core.ScriptSourceAdapter;
import com.cyrizo.fsmemo.edit.HistoryChange;
import com.cyrizo.fsmemo.edit.ItemType;
import com.cyrizo.fsmemo.edit.ParagraphChange;
import com.cyrizo.fsmemo.edit.StrokeChange;
import com.cyrizo.fsmemo.ext.adapter.PatternMapAdapterFactory;
import com.cyrizo.fsmemo.ext.util.app.ArgbColor;
import com.cyrizo.fsmemo.ext.domain.Size;
import com.cyrizo.fsmemo.ext.util.c.GeometryTypeAdapterFactory;
import com.cyrizo.fsmemo.ext.util.gson.GsonConverter;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;
import com.cyrizo.fsmemo.ext.util.gson.adapters.CalendarAdapterFactory;
import com.cyrizo.fsmemo.ext.util.gson.adapters.LocaleAdapterFactory;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NotNullFieldsAdapterFactory;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullElementsAdapterFactory;
import com.cyrizo.fsmemo.ext.path.Stroke;
import com.cyrizo.fsmemo.ext.userdata.SocialAccess;
import com.cyrizo.fsmemo.ext.memo.entity.Shape;
import com.cyrizo.fsmemo.index.Index;
import com.cyrizo.fsmemo.common.Bounds;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

@Module public class ApiModule {

    /**
     * Each call wraps the given Gson in a new GsonConverter and keeps no state of its own, so any
     * change to serialization belongs in provideGson.
     */
    @Provides @ApplicationScope static JsonConverter provideConverter(Gson gson) {
        return new GsonConverter(gson);
    }

    @Provides @ApplicationScope static Gson provideGson(Context context, JsEngine jsEngine) {
        // registerTypeAdapter binds one exact class, while registerTypeAdapterFactory entries may
        // claim any type they accept. When Gson is created, later-registered factories are
        // consulted before earlier ones, so reordering these lines can change which adapter
        // handles a type. nullSafe() makes a null ScriptSource read and write as JSON null without
        // calling ScriptSourceAdapter.
        return new GsonBuilder().setDateFormat("yyyy-MM-dd hh:mm:ss Z")
                .registerTypeAdapterFactory(new NotNullFieldsAdapterFactory())
                .registerTypeAdapterFactory(new NullElementsAdapterFactory())
                .registerTypeAdapter(Bounds.class, Bounds.getTypeAdapter())
                .registerTypeAdapter(Size.class, Size.typeAdapter())
                .registerTypeAdapter(ScriptSource.class, new ScriptSourceAdapter(jsEngine).nullSafe())
                .registerTypeAdapter(ArgbColor.class, ArgbColor.createAdapter(context))
                .registerTypeAdapterFactory(ViewSpec.typeAdapterFactory())
                .registerTypeAdapterFactory(new LocaleAdapterFactory())
                .registerTypeAdapterFactory(Stroke.typeAdapterFactory())
                .registerTypeAdapter(Shape.class, Shape.typeAdapter())
                .registerTypeAdapter(HistoryChange.class, HistoryChange.typeAdapter())
                .registerTypeAdapter(StrokeChange.class, StrokeChange.typeAdapterFactory())
                .registerTypeAdapter(ParagraphChange.class, ParagraphChange.typeAdapterFactory())
                .registerTypeAdapterFactory(new CalendarAdapterFactory())
                .registerTypeAdapterFactory(new GeometryTypeAdapterFactory())
                .registerTypeAdapterFactory(Index.typeAdapter())
                .registerTypeAdapter(SocialAccess.class, SocialAccess.typeAdapter())
                .registerTypeAdapter(ItemType.class, ItemType.typeAdapterFactory())
                .registerTypeAdapterFactory(new PatternMapAdapterFactory())
                .create();
    }
}
