/*
 * RxJava mapping function that turns each Map.Entry into whatever MemoZoomEditor.mapEntry returns,
 * using a draw context and an ArgbColor fixed at creation.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;
import com.cyrizo.fsmemo.ext.util.app.ArgbColor;

import rx.functions.Func1;

import java.util.Map;

final class EntryMapper implements Func1 {
    private final DrawContext presenter;
    private final ArgbColor app;

    private EntryMapper(DrawContext presenter, ArgbColor app) {
        this.presenter = presenter;
        this.app = app;
    }

    public static Func1 create(DrawContext presenter, ArgbColor app) {     return new EntryMapper( presenter,  app);  }

    @Override
    public final Object call(Object o) {
        // Inputs that are not a Map.Entry fail with ClassCastException; a null input passes the
        // cast and reaches mapEntry as null.
        return MemoZoomEditor.mapEntry( presenter,  app, (Map.Entry) o);
    }
}
