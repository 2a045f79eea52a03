/*
 * Immutable bundle handed to a MessageResolver: the error logger, the memo editor, a WeakOptional
 * handle on the store's lifecycle, and the per-event status observers that feed the store's flags.
 */
package com.cyrizo.fsmemo.context;

import static lombok.AccessLevel.PRIVATE;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.WeakOptional;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.FieldDefaults;
import lombok.experimental.PackagePrivate;
import rx.Observable;
import rx.Observer;
import rx.functions.Action1;

@AllArgsConstructor
@EqualsAndHashCode
@ToString
@FieldDefaults(level = PRIVATE, makeFinal = true)
public final class FuncContext {

    @PackagePrivate
    final ErrorLogger log;
    public final MemoEditor edit;
    WeakOptional<Lifecycle> lifecycle;
    public final Map<EditEvent, Observer<Boolean>> status;

    /**
     * Subscribes the action to the observable through the lifecycle and sends errors to the
     * logger. When ifPresent supplies no lifecycle, the call does nothing.
     */
    public <T> void subscribe(final Observable<T> observable, final Action1<T> action) {
        lifecycle.ifPresent(it -> {
            it.subscribe(observable, action, log::log);
        });
    }

}
