/*
 * Holds a message predicate and a boolean status stream for each EditEvent, together with the
 * Lifecycle tied to the store. getDefault returns one shared inert store, whose predicates never
 * match and whose flags only emit false. create builds a live store whose flags are
 * BehaviorSubjects that the resolver's FuncContext can push values into. newStore is the single
 * place where the message function is turned into a per-event map.
 */
package com.cyrizo.fsmemo.context;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.cyrizo.fsmemo.ext.util.EnumMaps;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.MiscUtils;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.ext.util.WeakOptional;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Function;

import java.util.Map;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class FuncStore {

    /**
     * Every entry of the default store's flags shares this one observable, through
     * InitialStatusFunction; each subscriber receives a single false.
     */
    static final Observable<Boolean> falseStatus = Observable.just(false);

    private static final FuncStore defaultStore =
        newStore(Lifecycle.createStarted(), EmptyMessagesFunction.getInstance(),
            EnumMaps.<EditEvent, Observable<Boolean>>indexEnum(EditEvent.class, InitialStatusFunction.getInstance()));

    /**
     * Holds the store's lifecycle directly; the context gets it only through WeakOptional.
     */
    private final Lifecycle dispatcher;
    public final Map<EditEvent, Predicate<String>> messages;
    public final Map<EditEvent, ? extends Observable<Boolean>> flags;

    private FuncStore(Lifecycle lifecycle, Map<EditEvent, Predicate<String>> messages, Map<EditEvent, ? extends Observable<Boolean>> flags) {
        dispatcher = lifecycle;
        this.messages = messages;
        this.flags = flags;
    }

    public static FuncStore getDefault() {
        return defaultStore;
    }

    public static FuncStore create(ErrorLogger log, MemoEditor edit, MessageResolver resolver) {
        Preconditions.checkNotNull(log);
        Preconditions.checkNotNull(edit);
        Preconditions.checkNotNull(resolver);

        final Lifecycle lifecycle = Lifecycle.create();
        final ImmutableMap<EditEvent, BehaviorSubject<Boolean>> flags = EnumMaps.indexEnum(EditEvent.class, DefaultStatusFunction.getInstance());
        // The same subject map serves both as the context's status observers and as the store's
        // flags, so a value pushed into status for an event reaches subscribers of that event's
        // flag. uncheckedCast bridges the two generic views of the map.
        final FuncContext context = new FuncContext(log, edit, WeakOptional.of(lifecycle), MiscUtils.uncheckedCast(flags));
        // When newStore indexes this function over EditEvent, the resolver is called with the
        // shared context once per event.
        final Function<EditEvent, Predicate<String>> messages = iit -> resolver.resolveMessages(context, iit);
        return newStore(lifecycle, messages, MiscUtils.uncheckedCast(flags));
    }


    private static FuncStore newStore(Lifecycle lifecycle, Function<EditEvent, Predicate<String>> messages, Map<EditEvent, Observable<Boolean>> flags) {
        return new FuncStore(lifecycle, EnumMaps.indexEnum(EditEvent.class, messages), flags);
    }

}
