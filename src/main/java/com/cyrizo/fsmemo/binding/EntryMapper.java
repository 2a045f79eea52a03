package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;
import com.cyrizo.fsmemo.ext.util.app.ArgbColor;

import rx.d.aa;

import java.util.Map;

final class EntryMapper implements aa {
    private final DrawContext presenter;
    private final ArgbColor app;

    private EntryMapper(DrawContext presenter, ArgbColor app) {
        this.presenter = presenter;
        this.app = app;
    }

    public static aa create(DrawContext presenter, ArgbColor app) {     return new EntryMapper( presenter,  app);  }

    @Override
    public final Object a(Object o) {
        // Input must be a Map.Entry, else ClassCastException. The draw context and color captured
        // at creation are reused for every entry.
        return MemoZoomEditor.mapEntry( presenter,  app, (Map.Entry) o);
    }
}
