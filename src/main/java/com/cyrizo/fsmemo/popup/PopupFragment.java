/*
 * Base class for popups that inflate a layout named popup_ plus their key and then drive it from a
 * shared configuration. onViewReady builds a Dagger component from the hosting ZooActivity,
 * injects this popup through the PopupComponent method matching its runtime class, and reads the
 * PopupManager that injection delivers. It then looks up the view spec for key() in the manager's
 * config and animates the root view with the config's scales, a setter feeding scaleSubject and a
 * consumer that routes script globals to bindGlobals. The manager reference is cleared afterwards,
 * so it is only usable during that call.
 */
package com.cyrizo.fsmemo.popup;

import android.view.View;
import android.view.ViewGroup;

import com.cyrizo.fsmemo.AppComponents;
import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.ZooActivity;
import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.cyrizo.fsmemo.ext.util.app.AndroidUtils;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.core.ModelFragment;
import com.cyrizo.fsmemo.core.ScriptGlobals;
import com.google.common.collect.Iterables;

import java.lang.reflect.Method;
import java.util.Arrays;

import javax.inject.Inject;

import dagger.internal.Preconditions;

public abstract class PopupFragment<T> extends ModelFragment<T> {
    @Deprecated
    @Inject
    PopupManager popupManager;
    /**
     * As a BehaviorSubject it replays the latest scale to late subscribers; ScaleSetter pushes
     * each value given to the setter built in onViewReady.
     */
    final rx.subjects.Subject<Double, Double> scaleSubject = rx.subjects.BehaviorSubject.create();

    protected abstract String key();

    @Override
    public final View createView(ViewGroup parent) {
        // The layout is looked up by name at run time, so a key of set_alarm needs a layout
        // resource named popup_set_alarm.
        return inflate2(AndroidUtils.getResourceId(
                getContext(), "layout", "popup_" + key()), parent);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void onViewReady() {
        try {
            DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
            // getActivity must return a ZooActivity or the cast throws; checkNotNull rejects an
            // activity whose component is null before the builder is used.
            builder.appComponent = Preconditions.checkNotNull(((ZooActivity) getActivity()).component);
            if (builder.appComponent == null) {
                throw new IllegalStateException(ZooActivityComponent.class.getCanonicalName() + " must be set");
            }
            DaggerAppComponent component = new DaggerAppComponent(builder, (byte) 0);
            // Single-element array so isInjectMethod can compare it with a method's parameter
            // types through Arrays.equals; getOnlyElement throws if no method or more than one
            // matches, so each concrete popup class needs exactly one inject overload.
            Class[] types = {getClass()};
            // Call the component's inject method that takes this popup's concrete class
            ((Method) Iterables.getOnlyElement(Pipeline.of(PopupComponent.class.getMethods()).filter(MethodFilter.create(types))))
                    .invoke(component, this);

            PopupManager manager = this.popupManager;
            String key = key();
            View view = requireRootView();
            rx.subjects.Subject<Double, Double> scaleSubject = this.scaleSubject;
            java8.util.function.DoubleConsumer scaleSetter = ScaleSetter.create(scaleSubject);
            java8.util.function.Consumer globalsBinder = PopupCallbackBinder.create(this);
            // meta.get returns null for a key missing from the config, which makes the animate
            // call throw; masterScale must also be present in the config.
            PopupConfig config = manager.config;
            config.meta.get(key)
                    .animate(view,
                            new AppComponents(manager.errorLogger, manager.resources, manager.converter,
                                    rx.Observable.empty(), Lifecycle.create(), PopupSourceFunction.instance(),
                                    config.masterScale.doubleValue(), config.scale, scaleSetter, globalsBinder));

            // Clearing the field drops the manager once the animation setup has taken what it
            // needs from it.
            this.popupManager = null;
        } catch (Throwable thrown) {
            // Any failure, including the checked exceptions from the reflective invoke, is
            // rethrown unchanged; the throw statement is only there because rethrow never returns
            // normally.
            throw rethrow(thrown);
        }
    }

    /**
     * Defaults are true here; ReminderSettingsFragment overrides isCancelable to return false.
     */
    public boolean isCancelable() {
        return true;
    }

    public boolean isFullScreen() {
        return true;
    }

    public static boolean isDarkTheme() {
        return false;
    }

    public static boolean isModal() {
        return true;
    }

    static boolean isInjectMethod(Class[] types, Method method) {
        // A method matches only if it returns void and its parameter types equal the array element
        // by element, so a method taking a superclass of the popup's class does not match.
        return method.getReturnType() == void.class && Arrays.equals(types, method.getParameterTypes());
    }

    protected abstract void bindGlobals(ScriptGlobals globals);

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
