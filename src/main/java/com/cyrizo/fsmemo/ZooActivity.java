/*
 * Main activity that builds its ZooActivityComponent from the application's component in
 * readArguments and then uses it to inject helper objects. showFallback either continues at once
 * or first runs a component task on a new thread. Loading injects a presenter and then runs a
 * refresh task off the main thread, with results and failures delivered on the main thread.
 * Failures become FatalError objects, injected together with a runnable built from the activity.
 * The class is also a Dagger module providing the menu map.
 */
package com.cyrizo.fsmemo;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import dagger.Provides;

import com.cyrizo.fsmemo.app.ApplicationComponent;
import com.cyrizo.fsmemo.app.Zoo;
import com.cyrizo.fsmemo.di.GalleryFragment;
import com.cyrizo.fsmemo.di.PatternCategoryFragment;
import com.cyrizo.fsmemo.di.StickerCategoryFragment;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.popup.BuyCoinsDialog;
import com.cyrizo.fsmemo.popup.LanguageScreen;
import com.cyrizo.fsmemo.core.FatalError;
import com.cyrizo.fsmemo.ext.annotation.TypeTagD;
import com.cyrizo.fsmemo.ext.util.Either;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.MiscUtils;
import com.cyrizo.fsmemo.ext.util.Fixed;
import com.cyrizo.fsmemo.ext.util.Left;
import com.cyrizo.fsmemo.ext.util.app.FailureException;
import com.cyrizo.fsmemo.ext.util.app.OnResultListener;
import com.cyrizo.fsmemo.ext.util.subscriptions.RunnableSingles;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import rx.Single;

/**
 * Initializes the main UI of the application
 */

@dagger.Module
@TypeTagD
public class ZooActivity extends SplashActivity {

    /**
     * volatile, so any thread reading the field sees the component once readArguments has assigned
     * it.
     */
    public volatile ZooActivityComponent component;

    @Override
    protected final void readArguments(@android.support.annotation.Nullable Bundle savedInstanceState) {
        // Runs first so the subscriptions, back stack and key subject exist before the component
        // is built and used.
        super.readArguments(savedInstanceState);
        // True only when this call receives no saved bundle.
        freshStart = savedInstanceState == null;
        ModuleBuilder builder = AppComponentImpl.builder();
        // Throws NullPointerException if the application's component field is still null, before
        // anything is built.
        builder.appComponent = dagger.internal.Preconditions.checkNotNull(((Zoo) getApplication()).component);
        builder.activity = dagger.internal.Preconditions.checkNotNull(this);
        if (builder.activity == null) {
            builder.activity = new ZooActivity();
        }
        if (builder.appComponent == null) {
            throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
        }
        (component = new AppComponentImpl(builder, (byte) 0))
                .inject(new ZooActivityInitializer(this));
    }

    @Override
    protected final void showFallback() {
        ZooActivityComponent c = component;
        // With the flag already true, initFromComponent runs directly on the calling thread;
        // otherwise the component task runs on a new thread, and the update or failure action
        // follows on the main thread.
        if (markReady()) {
            initFromComponent(c);
        } else {
            RunnableSingles.toSingle(ZooActivityComponentRunnable.create(this, c))
                    .subscribeOn(rx.schedulers.Schedulers.newThread())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(ZooActivityUpdateAction.create(this, c),
                            ZooActivityFailureAction.create(this, c));
        }
    }

    private void initFromComponent(ZooActivityComponent component) {
        // The presenter is injected synchronously before the refresh task is subscribed, so it is
        // in place before any result is delivered.
        component.inject(new ZooActivityPresenter(this));
        // Each subscription starts a new thread; the close action runs on the main thread when the
        // task succeeds, and the load-error action when it fails.
        RunnableSingles.toSingle(ZooActivityRefreshAction.create(this, component))
                .subscribeOn(rx.schedulers.Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ZooActivityCloseAction.create(this),
                        ZooActivityLoadErrorAction.create(this, component));
    }

    private boolean freshStart;

    final boolean isFreshStart() {
        return freshStart;
    }

    // The content is loaded, so the splash cover may go.
    final void finishScreen() {
        notifyLoaded();
    }

    final void enableClickHandling() {
        // renderBlocked is the superclass field; contentView must already exist, or attaching the
        // listener throws NullPointerException.
        renderBlocked = true;
        contentView.setOnClickListener(ZooActivityFinishClickListener.create(this));
    }

    @Provides
    static Map<String, Either<Runnable, Class<? extends Fragment>>> buildPatternMap(
            FeedbackIntentFactory intentFactory, RateAppIntent rateAppIntent,
            JoinUsIntent joinUsIntent) {
        // ImmutableMap keeps insertion order and rejects a duplicate key at build(); Left.of holds
        // a Runnable to run and Fixed.of a fragment class, matching the two sides of the Either.
        return ImmutableMap.<String, Either<Runnable, Class<? extends Fragment>>>builder()
                .put("memo_patterns", Fixed.of(PatternCategoryFragment.class))
                .put("stickers", Fixed.of(StickerCategoryFragment.class))
                .put("my_gallery", Fixed.of(GalleryFragment.class))
                .put("feedback", Left.of(intentFactory))
                .put("rate_us", Left.of(rateAppIntent))
                .put("join_us", Left.of(joinUsIntent))
                .put("language", Fixed.of(LanguageScreen.class))
                .put("buy_coins", Fixed.of(BuyCoinsDialog.class))
                .put("the_zoo", Fixed.of(BlankPageHolder.class))
                .build();
    }

    static void initWithComponent(ZooActivity activity, ZooActivityComponent component) {
        component.inject(activity);
    }

    static void applyUpdate(ZooActivity activity, ZooActivityComponent component) {
        activity.initFromComponent(component);
    }

    static void handleFailure(ZooActivity activity, ZooActivityComponent component, Throwable e) {
        // The two failure helpers differ only in the runnable handed to FatalError: a refresh
        // runnable here, a reload runnable in handleLoadError.
        component.inject(FatalError.create(e, ZooActivityRefreshRunnable.create(activity)));
    }

    static void refreshWithComponent(ZooActivity activity, ZooActivityComponent component) {
        component.inject(new ZooActivitySubscriber(activity));
    }

    static void handleLoadError(ZooActivity activity, ZooActivityComponent component, Throwable e) {
        component.inject(FatalError.create(e, ZooActivityReloadRunnable.create(activity)));
    }

    static Single createTitle(MetadataIndex index) {
        return index.loadIndex();
    }

    static java8.util.Optional createEmptyResult() {
        return java8.util.Optional.empty();
    }

    // Shows displayable errors and unblocks clicks, logs all others, then rethrows.
    static void handleError(ZooActivity activity, OnResultListener presenter,
            ErrorLogger errorLogger, Throwable e) {
        if (e instanceof FailureException) {
            presenter.onResult((FailureException) e);
            activity.enableClickHandling();
        } else {
            errorLogger.log(e);
        }
        // Every path reaches this throw, so callers never see a normal return, whichever branch
        // ran above.
        throw MiscUtils.propagate(e);
    }
}
