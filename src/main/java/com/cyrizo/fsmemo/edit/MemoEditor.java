/*
 * Editing model for a MemoPreview that keeps tool state (tab, color, size, selection) and turns
 * entity, resemblance, pattern and transform changes into HistoryChange operations on
 * UndoableEditor. execute records a change and applyWithoutRecording applies one outside history.
 * Both end in applyOperation, which pushes the new state to whichever subjects have been created.
 * Subjects are created lazily by the observe methods, and emission to a subject still null is
 * skipped. keys collects existing and generated entity keys and is handed to the generator when
 * addEntity needs a new one.
 */
package com.cyrizo.fsmemo.edit;

import java8.util.Optional;

import com.google.common.base.Objects;
import com.google.common.collect.Queues;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.drawing.ColorChoice;
import com.cyrizo.fsmemo.ext.drawing.SizeLevel;
import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;
import com.cyrizo.fsmemo.ext.memo.entity.Shape;
import com.cyrizo.fsmemo.ext.util.OptionalUtil;
import com.cyrizo.fsmemo.ext.util.c.Affine;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;
import com.cyrizo.fsmemo.ext.util.gson.adapters.Nullable;
import com.cyrizo.fsmemo.common.RandomStringGenerator;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

import lombok.NonNull;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import static com.cyrizo.fsmemo.ext.util.Preconditions.checkMainThread;

@ModelMarker
@NullChecked
public class MemoEditor extends UndoableEditor<MemoPreview, HistoryChange> {

    /**
     * value() hands this memo to each operation, and applyOperation reads its fields after the
     * operation has run.
     */
    public final MemoPreview memo;

    public volatile MemoTab tab;

    public volatile ColorChoice color;

    public volatile SizeLevel size;

    /**
     * Key of the selected entity, or null; applyOperation resets it to null when an entity change
     * leaves the key absent from memo.entities.
     */
    @Nullable
    public String selection;

    public transient rx.subjects.PublishSubject<Void> transformation;

    private transient BehaviorSubject<Map<String,Shape>> entities;

    /**
     * Read-only view of memo.entities, built in observeEntities; because it is a view it shows
     * later changes to the map, so applyOperation re-emits it without copying.
     */
    private transient Map<String,Shape> entityMap;

    /**
     * Size override pushed by setSize; it is seeded with an empty Optional when first created.
     */
    private transient BehaviorSubject<Optional<SizeLevel>> prioritizedSize;

    private transient BehaviorSubject<Optional<MemoTab>> prioritizedTab;

    public transient BehaviorSubject<Optional<String>> resemblance;

    public transient BehaviorSubject<String> pattern;

    private transient RandomStringGenerator rand;

    /**
     * Seeded from memo.entities and only ever added to, so keys of removed entities stay reserved.
     */
    final HashSet<String> keys;

    private MemoEditor(MemoPreview memo, HashSet<String> keys) {
        super(Queues.<HistoryChange>newArrayDeque(), Queues.<HistoryChange>newArrayDeque());
        this.memo = memo;
        this.keys = keys;
        // Tool defaults for a fresh editor: resemblance tab, black color, normal size.
        tab = MemoTab.RESEMBLANCE;
        color = ColorChoice.BLACK;
        size = SizeLevel.NORMAL;
    }

    public static MemoEditor of(@NonNull MemoPreview memo) {
        return new MemoEditor(memo, com.facebook.common.internal.Sets.newHashSet(memo.entities.keySet()));
    }

    /**
     * observeSize is called first only to make sure the subject exists before onNext; the value
     * does not enter undo history.
     */
    public final void setSize(@NonNull Optional<SizeLevel> size) {
        observeSize();
        prioritizedSize.onNext(size);
    }

    public final void setTab(@NonNull Optional<MemoTab> tab) {
        observeTab();
        prioritizedTab.onNext(tab);
    }

    /**
     * Adds the rendered shape through MemoEntityAction only when rendering yields one, yet returns
     * true either way.
     */
    public final boolean createEntity(String sticker, DrawContext ctx) {
        Shape.renderSticker(sticker, ctx)
                .ifPresent(MemoEntityAction.of(this));
        return true;
    }

    @Override
    protected final boolean isClearable() {
        return !memo.entities.isEmpty();
    }

    public final Observable<Map<String,Shape>> observeEntities() {
        checkMainThread();
        // The first call seeds the subject with the read-only view and stores that view in
        // entityMap; later calls return the same subject.
        BehaviorSubject<Map<String, Shape>> ess = entities;
        if( null == ess ){
            ess = BehaviorSubject.create(entityMap = Collections.unmodifiableMap(memo.entities));
            entities = ess;
        }
        return ess;
    }

    public final Observable<Optional<SizeLevel>> observeSize() {
        checkMainThread();
        BehaviorSubject<Optional<SizeLevel>> p = prioritizedSize;
        if( null == p ){
            p = BehaviorSubject.create(Optional.<SizeLevel>empty());
            prioritizedSize = p;
        }
        return p;
    }

    public final Observable<Optional<MemoTab>> observeTab() {
        checkMainThread();
        BehaviorSubject<Optional<MemoTab>> p = prioritizedTab;
        if( null == p ){
            p = BehaviorSubject.create(Optional.<MemoTab>empty());
            prioritizedTab = p;
        }
        return p;
    }

    @Override
    protected final void applyOperation(HistoryChange op) {
        switch (op.type) {
            case SET_RESEMBLANCE: {
                emit(resemblance, Optional.ofNullable(memo.resemblance));
                break;
            }
            case SET_PATTERN: {
                emit(pattern, memo.pattern);
                break;
            }
            // Each entity change re-emits the map view and clearability, then drops the selection
            // if its entity is gone, for example after undoing the ADD_ENTITY of the selected key.
            case ADD_ENTITY:
            case REPLACE_ENTITY:
            case REMOVE_ENTITY:
            case CLEAR: {
                final Map<String,Shape> es = memo.entities;
                emit(entities, entityMap);
                emit(canClear, !es.isEmpty());
                if( !es.containsKey(selection) )
                    selection = null;
                break;
            }
            case TRANSFORM: {
                // The subject carries no value; the null onNext only signals that a transform
                // changed.
                emit(transformation, null);
                break;
            }
        }
    }

    @Override
    protected final HistoryChange snapshot() {
        return HistoryChange.clearEntities(memo.entities);
    }

    @Override
    protected final MemoPreview value() {
        return memo;
    }

    /**
     * The comparison is null-safe. A differing value is applied without entering undo history, and
     * true means the value changed.
     */
    public final boolean setResemblance(@android.support.annotation.Nullable String resemblance) {
        final String pre = memo.resemblance;
        boolean done = false;
        if( !Objects.equal(pre, resemblance) ) {
            applyWithoutRecording(HistoryChange.setResemblance(resemblance, pre));
            done = true;
        }
        return done;
    }

    /**
     * Works like setResemblance but calls equals on memo.pattern, so memo.pattern must be non-null
     * here.
     */
    public final boolean setPattern(String pattern) {
        final String pre = memo.pattern;
        boolean done = false;
        if( !pre.equals(pattern) ) {
            applyWithoutRecording(HistoryChange.setPattern(pattern, pre));
            done = true;
        }
        return done;
    }

    /**
     * The generator is created on first use. The new key goes into keys before execute, so it is
     * already reserved when the next key is generated.
     */
    public final void addEntity(Shape e) {
        RandomStringGenerator rand = this.rand;
        if (null == rand)
            this.rand = rand = new RandomStringGenerator();
        final String key = rand.nextUniqueString(keys);
        keys.add(key);
        execute(HistoryChange.addEntity(key, e));
    }

    /**
     * Skips the change when the new shape equals the stored one (null-safe). For an absent key,
     * pre is null and the change is recorded with no previous shape.
     */
    public final void replaceEntity(String key, Shape s) {
        final Shape pre = memo.entities.get(key);
        if (!OptionalUtil.equalsNullSafe(pre, s))
            execute(HistoryChange.replaceEntity(key, s, pre));
    }

    /**
     * Only keys mapped to a non-null entity are removed.
     */
    public final void removeEntity(String key) {
        final Map<String,Shape> entities = memo.entities;
        if( null != entities.get(key) )
            execute(HistoryChange.removeEntity(key, entities));
    }

    /**
     * Skips missing entities and identity transforms; the entity's current transformation is
     * recorded as the previous value for undo.
     */
    public final void transformEntity(String key, Affine afn) {
        final Shape renderable = memo.entities.get(key);
        if (null != renderable && !afn.equals(Affine.IDENTITY)) {
            final Affine pre = renderable.getTransformation();
            execute(HistoryChange.transform(key, afn, pre));
        }
    }
}
