/*
 * Binds one feature icon for each call, taking the ImageView and an index. The index selects the
 * EditEvent by ordinal and also names the image to load. Two subscriptions are tied to the
 * Lifecycle: emissions of the subject reload the image through FeatureStateBinder, and the event's
 * flag relay drives the icon through ImageVisibilityAction. Errors from either subscription go to
 * the ErrorLogger.
 */
package com.cyrizo.fsmemo.binding;

import android.widget.ImageView;

import com.cyrizo.fsmemo.context.EditEvent;
import com.cyrizo.fsmemo.core.ImageLoader;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.MutableOptional;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;

import java8.util.function.ObjIntConsumer;
import rx.Observable;
import rx.subjects.BehaviorSubject;

final class FeatureIconBinder implements ObjIntConsumer {
    private final ImageLoader adapter;
    private final Lifecycle binder;
    private final BehaviorSubject subject;
    private final WorkspaceController actions;
    private final ErrorLogger errorHandler;
    private FeatureIconBinder(final WorkspaceController actions, final Lifecycle binder, final BehaviorSubject subject, final ImageLoader adapter, final ErrorLogger errorHandler) {
        this.actions = actions;
        this.binder = binder;
        this.subject = subject;
        this.adapter = adapter;
        this.errorHandler = errorHandler;
    }

    public static ObjIntConsumer create(final WorkspaceController actions, final Lifecycle binder, final BehaviorSubject subject, final ImageLoader adapter, final ErrorLogger errorHandler) {
        return new FeatureIconBinder(actions, binder, subject, adapter, errorHandler);
    }

    @Override
    public final void accept(final Object o, final int n) {
        final ImageView imageView = (ImageView)o;
        // n must be a valid EditEvent ordinal or the array access throws; for example, n = 0 picks
        // the first constant and loads image "f0".
        final EditEvent event = EditEvent.values()[n];
        // The same relay feeds both subscriptions below.
        final Observable<Boolean> flagRelay = this.actions.getFlagRelay(event);
        // Each icon gets its own empty holder paired with Unsubscriber, which unsubscribes any
        // Subscription passed to it; FeatureStateBinder stores each new image subscription in this
        // holder.
        this.binder.subscribe(this.subject, FeatureStateBinder.create(this.adapter, n, imageView, MutableOptional.empty().observe(Unsubscriber.getInstance()), flagRelay), ErrorHandlerSubscriber.create(this.errorHandler));
        this.binder.subscribe(flagRelay, ImageVisibilityAction.create(imageView, this.actions, event), ErrorLogAction.create(this.errorHandler));
    }
}
