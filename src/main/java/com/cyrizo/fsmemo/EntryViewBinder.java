/*
 * Consumer that forwards each View it receives to ViewSpec.bindPopBackground, together with one
 * captured map entry, a size tracker, resources and two cell-size holders.
 */
package com.cyrizo.fsmemo;

import android.view.View;

import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.ext.util.MutableOptional;
import com.cyrizo.fsmemo.ext.util.app.ViewSizeTracker;

import java.util.Map;

final class EntryViewBinder implements java8.util.function.Consumer {

    private final ViewSizeTracker listener;
    private final LocalizedResources app;
    private final MutableOptional cellWidth;
    private final Map.Entry entry;
    private final MutableOptional cellHeight;

    private EntryViewBinder(ViewSizeTracker listener, LocalizedResources app, MutableOptional cellWidth, Map.Entry entry, MutableOptional cellHeight) {
        this.listener = listener;
        this.app = app;
        this.cellWidth = cellWidth;
        this.entry = entry;
        this.cellHeight = cellHeight;
    }

    public static java8.util.function.Consumer create(ViewSizeTracker listener, LocalizedResources app, MutableOptional cellWidth, Map.Entry entry, MutableOptional cellHeight) {
        return new EntryViewBinder(listener, app, cellWidth, entry, cellHeight);
    }

    @Override
    public void accept(Object o) {
        // Unlike EntryBinder, the entry is fixed at creation and only the view changes between
        // calls; the view goes last, and the other arguments do not follow the field order.
        ViewSpec.bindPopBackground(listener, app, cellWidth, entry, cellHeight, (View)o);
    }
}
