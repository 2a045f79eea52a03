package com.cyrizo.fsmemo.ext.memo.entity;

import com.cyrizo.fsmemo.ext.memo.text.TextLayout;
import com.cyrizo.fsmemo.ext.memo.text.TextStyle;
import com.google.b.d.qg;

import java.beans.ConstructorProperties;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import rx.fg;

public class RenderCache {

    private static final qg MAP_MAKER = (new qg()).d();
    final DrawContext entityContext;
    /**
     * Holds the view min side last seen; drawCachedElements clears elementViews whenever it
     * changes.
     */
    final AtomicInteger generation = new AtomicInteger();
    final Map<Shape, fg> subscriptions = MAP_MAKER.f();
    /**
     * Text layouts keyed by style, valid only for that min side.
     */
    public final Map<TextStyle, TextLayout> elementViews = MAP_MAKER.f();

    @ConstructorProperties("entityContext")
    public RenderCache(DrawContext memoEditState)
    {
        entityContext = memoEditState;
    }
}
