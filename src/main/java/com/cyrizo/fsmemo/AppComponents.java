/*
 * Holds a fixed set of collaborators passed in through its one constructor, all in final fields:
 * localized resources, a lifecycle, an error logger, a JSON converter, a stream of locales, a
 * resolver from a string and a locale to a string, a master scale, a scale script, a callback that
 * takes a scale factor, and a hook that receives script globals.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.core.ScriptGlobals;
import com.cyrizo.fsmemo.core.ScriptSource;

import java.beans.ConstructorProperties;
import java.util.Locale;

public class AppComponents {

    public final LocalizedResources res;
    final Lifecycle lifecycle;
    final ErrorLogger log;
    final JsonConverter converter;
    final rx.Observable<Locale> locale;

    public final double masterScale;
    final java8.util.function.BiFunction<String,Locale,String> resolver;
    final java8.util.function.Consumer<ScriptGlobals> bindings;
    public final ScriptSource scale;

    public final java8.util.function.DoubleConsumer onAbsoluteScaleFactor;

    /**
     * The names follow the constructor's parameter order, not the field order, so reordering the
     * parameters means reordering this list too.
     */
    @ConstructorProperties({"log", "res", "converter", "locale", "lifecycle", "resolver", "masterScale", "scale", "onAbsoluteScaleFactor", "bindings"})
    public AppComponents(ErrorLogger log, LocalizedResources res, JsonConverter converter, rx.Observable<Locale> locale, Lifecycle lifecycle, java8.util.function.BiFunction<String, Locale, String> resolver, double masterScale, ScriptSource scale, java8.util.function.DoubleConsumer onAbsoluteScaleFactor, java8.util.function.Consumer<ScriptGlobals> bindings) {
        this.log = log;
        this.res = res;
        this.converter = converter;
        this.locale = locale;
        this.lifecycle = lifecycle;
        this.resolver = resolver;
        this.masterScale = masterScale;
        this.scale = scale;
        this.onAbsoluteScaleFactor = onAbsoluteScaleFactor;
        this.bindings = bindings;
    }
}
