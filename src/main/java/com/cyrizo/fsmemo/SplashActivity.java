/*
 * Base activity that shows a splash image and tracks whether loading has finished; it is also a
 * Dagger module for activity-scoped objects. readArguments creates the objects that the key,
 * back-stack and destroy handlers use, so it must run before them. notifyLoaded records completion
 * in both the bundle-saved splashed field and the injected splashShown flag, and hasContentView
 * reads the two back. Within one activity scope the provided flag is a single AtomicBoolean, and
 * the splash loader's success action is built around that same flag.
 */
package com.cyrizo.fsmemo;

import android.app.FragmentManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import dagger.Provides;

import com.cyrizo.fsmemo.common.DialogChoiceMapper;
import com.cyrizo.fsmemo.common.DialogHelper;
import com.cyrizo.fsmemo.core.FragmentBackStack;
import com.cyrizo.fsmemo.core.ScaleProvider;
import com.cyrizo.fsmemo.activity.lifecycle.DeferredRenderActivity;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.di.ActivityScope;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.ext.util.ValueHolder;
import com.cyrizo.fsmemo.ext.util.app.AndroidUtils;
import com.cyrizo.fsmemo.ext.util.app.Androids;
import com.cyrizo.fsmemo.ext.util.app.DelayedCallable;
import com.cyrizo.fsmemo.ext.util.app.PromptDialog;
import com.cyrizo.fsmemo.ext.util.gson.ConverterProvider;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.Single;

@dagger.Module
public abstract class SplashActivity
        extends DeferredRenderActivity
        implements ConverterProvider, ScaleProvider {

    AtomicBoolean splashShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass's onCreate receives null rather than the saved bundle.
        super.onCreate(null);
    }

    private Lifecycle subscriptions;
    JsonConverter navigationController;
    rx.subjects.PublishSubject<ValueHolder<KeyEvent>> keyEvents;
    private FragmentBackStack backStack;

    @Override
    protected void readArguments(@android.support.annotation.Nullable Bundle savedInstanceState) {
        // onDestroy and dispatchKeyEvent use these fields unchecked, and getBackStack throws
        // without them.
        subscriptions = Lifecycle.create();
        backStack = FragmentBackStack.create(super.getSupportFragmentManager());
        keyEvents = rx.subjects.PublishSubject.create();
        // A missing key reads as false, and with no bundle splashed keeps its default false.
        if (savedInstanceState != null)
            splashed = savedInstanceState.getBoolean("splashed");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("splashed", splashed);
    }

    /**
     * True once notifyLoaded has run; saved under "splashed" so a recreated activity regains it
     * when its bundle reaches readArguments.
     */
    private boolean splashed;

    @Override
    public final void notifyLoaded() {
        splashed = true;
        // splashShown is injected; if notifyLoaded runs before injection this line throws
        // NullPointerException and super.notifyLoaded is skipped.
        splashShown.set(true);
        super.notifyLoaded();
    }

    @Override
    public final void initViews() {
        setContentView(R.layout.activity_splash);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Androids.setImmersiveMode(getWindow());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Androids.setImmersiveMode(getWindow());
    }

    @Override
    protected final boolean hasContentView() {
        // Cases: splashed false gives true without touching the flag; splashed and flag both true
        // give false; splashed true with flag false gives true, so markReady's check runs only
        // once splashed is set.
        return !splashed || !markReady();
    }

    /**
     * Only reads the shared flag and never sets it; throws IllegalStateException if it was never
     * injected.
     */
    protected final boolean markReady() {
        Preconditions.checkState(splashShown != null);
        return splashShown.get();
    }

    @Override
    protected final View createContentView() {
        ViewGroup root = (ViewGroup) findViewById(R.id.main_layout);
        Preconditions.checkState(root != null);
        View contentView = getLayoutInflater().inflate(R.layout.layout_splash_screen, root, false);
        ((SimpleDraweeView) contentView.findViewById(R.id.splash_view))
                .setImageURI(Uri.parse("asset:///html/img/FSM_loadingpage.png"));
        root.addView(contentView);
        return contentView;
    }

    @Override
    protected void onDestroy() {
        subscriptions.close();
        super.onDestroy();
    }

    @Override
    protected final long getDelayMillis(Resources r) {
        return r.getInteger(R.integer.splash_duration);
    }

    @Override
    protected final long getAnimationDuration(Resources r) {
        return r.getInteger(R.integer.fade_out_animation_duration);
    }

    @Override
    protected final boolean isFallbackSuppressed() {
        return true;
    }

    @Deprecated
    @Override
    public FragmentManager getFragmentManager() {
        // The app itself uses only the support FragmentManager; support library 28 adds its lifecycle
        // fragment through this one in onCreate, so it is handed out.
        return super.getFragmentManager();
    }

    @Provides
    public final android.support.v4.app.FragmentManager renderContent() {
        // The app's own way to the superclass's implementation.
        return super.getSupportFragmentManager();
    }

    @Deprecated
    @Override
    public final android.support.v4.app.FragmentManager getSupportFragmentManager() {
        // The app itself uses renderContent(); support library 28 asks for this one in onStop and
        // onSaveInstanceState, so it is handed out.
        return super.getSupportFragmentManager();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        ValueHolder<KeyEvent> keyEventHolder = ValueHolder.of(event);
        keyEvents.onNext(keyEventHolder);
        // The holder is read right after onNext, so only subscribers that set published during
        // delivery can consume the key; otherwise the default dispatch runs.
        return keyEventHolder.published || super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        getBackStack().dispatchBack();
    }

    @Override
    public final FragmentBackStack getBackStack() {
        FragmentBackStack backStack;
        Preconditions.checkState((backStack = this.backStack) != null);
        return backStack;
    }

    @Override
    public final JsonConverter converter() {
        JsonConverter navigationController = this.navigationController;
        // Nothing in this class assigns the field, so it must be set elsewhere first or this
        // throws IllegalStateException.
        Preconditions.checkState(navigationController != null);
        return navigationController;
    }

    @Override
    public final float getScale() {
        // For example, a main scale of 2.0 gives 1.5 and 3.0 gives 1.0.
        return 3.0F / AndroidUtils.getMainScale(getResources());
    }

    @Provides
    @ActivityScope
    static rx.subjects.BehaviorSubject<LocaleManager> createLocaleSubject(LocaleManager localeManager) {
        return rx.subjects.BehaviorSubject.create(localeManager);
    }

    @Provides
    @ActivityScope
    static AtomicBoolean createSplashFlag() {
        // Starts false; activity scope makes it the same instance that createSplashLoader
        // receives.
        return new AtomicBoolean();
    }

    @Provides
    @ActivityScope
    static Single<java8.util.Optional<?>> createSplashLoader(DialogHelper notifier, LocalizedResources strings,
                                                AtomicBoolean splashShown) {
        // defer calls AccessCallable's callable on each subscription, so nothing runs before one
        // arrives; each success then goes through the action built around the shared flag.
        return Single.defer(AccessCallable.create(notifier, strings))
                .doOnSuccess(BoolSetterAction.of(splashShown));
    }

    static Single showExitConfirmation(DialogHelper notifier, LocalizedResources strings) {
        // The message is read and the prompt built at call time; the DelayedCallable is invoked
        // only on subscription, and DialogChoiceMapper maps what it yields.
        String message = strings.getString(R.string.edit_exit_confirm);
        return Single.defer(DelayedCallable.create(PromptDialog.create(notifier.activity).setCancelable(true)
                .setMessage(message))).map(DialogChoiceMapper.getInstance());
    }

    static void resetOnComplete(AtomicBoolean splashShown, java8.util.Optional result) {
        // An empty result leaves the flag untouched; a present one runs the FadeOutCompleteAction
        // built around the flag.
        result.ifPresent(FadeOutCompleteAction.create(splashShown));
    }

    static void resetFlag(AtomicBoolean splashShown) {
        // After this, markReady reads false, so hasContentView returns true even when splashed is
        // set.
        splashShown.set(false);
    }
}
