/*
 * Per-context render state: text layouts keyed by style, subscriptions keyed by shape, and a
 * generation holding the view size the layouts were built for. Guava's weakKeys maps compare keys
 * by identity and drop entries once their keys become otherwise unreachable.
 */
package com.cyrizo.fsmemo.ext.memo.entity;

import com.cyrizo.fsmemo.ext.memo.text.TextLayout;
import com.cyrizo.fsmemo.ext.memo.text.TextStyle;
import com.google.common.collect.MapMaker;

import java.beans.ConstructorProperties;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Subscription;

public class RenderCache {

    private static final MapMaker MAP_MAKER = (new MapMaker()).weakKeys();
    final DrawContext entityContext;
    final AtomicInteger generation = new AtomicInteger();
    final Map<Shape, Subscription> subscriptions = MAP_MAKER.makeMap();
    public final Map<TextStyle, TextLayout> elementViews = MAP_MAKER.makeMap();

    @ConstructorProperties("entityContext")
    public RenderCache(DrawContext memoEditState)
    {
        entityContext = memoEditState;
    }
}
