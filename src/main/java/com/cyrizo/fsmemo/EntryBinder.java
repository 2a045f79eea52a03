/*
 * Built only through create and used as a consumer of Map.Entry elements; each call delegates
 * straight to ViewSpec.bindEntry and does no work of its own.
 */
package com.cyrizo.fsmemo;

import android.content.Context;
import android.view.View;

import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.ext.util.MutableOptional;
import com.cyrizo.fsmemo.ext.util.app.ViewSizeTracker;
import com.cyrizo.fsmemo.core.ScriptGlobals;

import java.util.Map;

/**
 * Callback that forwards each map entry it receives to ViewSpec.bindEntry together with the
 * ten values captured at creation. The arguments keep the same order as that method's leading
 * parameters, so reordering either side shifts values silently.
 */
public final class EntryBinder implements java8.util.function.Consumer {

    private final Context context;
    private final View view;
    private final ViewSizeTracker listener;
    private final LocalizedResources app;
    private final MutableOptional cellWidth;
    private final MutableOptional cellHeight;
    private final double scale;
    private final AppComponents config;
    private final ScriptGlobals item;
    private final org.luaj.vm2.lib.OneArgFunction options;

    private EntryBinder(Context context, View view, ViewSizeTracker listener, LocalizedResources app, MutableOptional cellWidth, MutableOptional cellHeight, double scale, AppComponents config, ScriptGlobals item, org.luaj.vm2.lib.OneArgFunction options) {
        this.context = context;
        this.view = view;
        this.listener = listener;
        this.app = app;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
        this.scale = scale;
        this.config = config;
        this.item = item;
        this.options = options;
    }

    public static java8.util.function.Consumer create(Context context, View view, ViewSizeTracker listener, LocalizedResources app, MutableOptional cellWidth, MutableOptional cellHeight, double scale, AppComponents config, ScriptGlobals item, org.luaj.vm2.lib.OneArgFunction options) {
        return new EntryBinder(context, view, listener, app, cellWidth, cellHeight, scale, config, item, options);
    }

    @Override
    public void accept(Object o) {
        // The same two MutableOptional holders go to bindEntry for every entry, so anything it
        // stores in them is still there when the next entry is bound. An argument that is not a
        // Map.Entry throws ClassCastException.
        ViewSpec.bindEntry(context, view, listener, app, cellWidth, cellHeight, scale, config, item, options, (Map.Entry)o);
    }
}
