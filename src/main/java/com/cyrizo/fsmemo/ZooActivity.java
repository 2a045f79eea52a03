package com.cyrizo.fsmemo;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import b.h;

import com.cyrizo.fsmemo.activity.lifecycle.DisplayableException;
import com.cyrizo.fsmemo.activity.lifecycle.ErrorModule;
import com.cyrizo.fsmemo.app.ApplicationComponent;
import com.cyrizo.fsmemo.app.Zoo;
import com.cyrizo.fsmemo.di.GalleryFragment;
import com.cyrizo.fsmemo.di.PatternCategoryFragment;
import com.cyrizo.fsmemo.di.StickerCategoryFragment;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.dialog.BuyCoinsPopup;
import com.cyrizo.fsmemo.popup.LanguageScreen;
import com.cyrizo.fsmemo.ext.annotation.ScreenMarker;
import com.cyrizo.fsmemo.ext.util.Either;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.ExceptionUtils;
import com.cyrizo.fsmemo.ext.util.Fixed;
import com.cyrizo.fsmemo.ext.util.Left;
import com.cyrizo.fsmemo.ext.util.app.ErrorPresenter;
import com.cyrizo.fsmemo.ext.util.subscriptions.Singles;
import com.google.b.d.jj;

import java.util.Map;

import rx.Single;

/**
 * Initializes the main UI of the application
 */

@b.f_2
@ScreenMarker
public class ZooActivity extends SplashActivity {

    /**
     * Written once in readArguments and read by showFallback. It is volatile so a read on another
     * thread sees the assigned component.
     */
    public volatile ZooActivityComponent component;

    @Override
    protected final void readArguments(@android.support.a.z Bundle savedInstanceState) {
        // The superclass first creates the subscriptions, back stack and key-event stream, and
        // restores the splashed flag.
        super.readArguments(savedInstanceState);
        ZooActivityComponentBuilder builder = AppComponentImpl.builder();
        builder.appComponent = b.a.m.a(((Zoo) getApplication()).component);
        builder.activityModule = b.a.m.a(this);
        if (builder.activityModule == null) {
            builder.activityModule = new ZooActivity();
        }
        // Startup stops here with the component interface's name in the message, rather than
        // failing later during injection.
        if (builder.appComponent == null) {
            throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
        }
        (component = new AppComponentImpl(builder, (byte) 0))
                .inject(new ZooActivityInitializer(this));
    }

    @Override
    protected final void showFallback() {
        // Read into a local once, so both branches and the actions built from it use the same
        // component.
        ZooActivityComponent c = component;
        // If the splash flag is already set, content starts at once. Otherwise injection runs
        // first, and its update or failure action carries on from there.
        if (markReady()) {
            initFromComponent(c);
        } else {
            Singles.fromAction(ZooActivityInjectAction.create(this, c))
                    .b(rx.i.m.b())
                    .a(rx.a.b.a_2.a())
                    .a(ZooActivityUpdateAction.create(this, c),
                            ZooActivityFailureAction.create(this, c));
        }
    }

    private void initFromComponent(ZooActivityComponent component) {
        // The presenter is injected before the refresh starts, so it already exists when the
        // refresh's callbacks run.
        component.inject(new ZooActivityPresenter(this));
        Singles.fromAction(ZooActivityRefreshAction.create(this, component))
                .b(rx.i.m.b())
                .a(rx.a.b.a_2.a())
                .a(ZooActivityCloseAction.create(this),
                        ZooActivityLoadErrorAction.create(this, component));
    }

    final void enableClickHandling() {
        // Only reached after a displayable error has been shown. From then on, a tap on the
        // content view goes to the finish listener.
        renderBlocked = true;
        contentView.setOnClickListener(ZooActivityFinishClickListener.create(this));
    }

    @h
    static Map<String, Either<Runnable, Class<? extends Fragment>>> buildPatternMap(
            FeedbackIntentFactory intentFactory, RateAppIntent rateAppIntent,
            JoinUsIntent joinUsIntent) {
        // Fixed entries name a screen class to open. Left entries carry one of the given intent
        // objects on the Runnable side.
        return jj.g()
                .a("memo_patterns", Fixed.of(PatternCategoryFragment.class))
                .a("stickers", Fixed.of(StickerCategoryFragment.class))
                .a("my_gallery", Fixed.of(GalleryFragment.class))
                .a("feedback", Left.of(intentFactory))
                .a("rate_us", Left.of(rateAppIntent))
                .a("join_us", Left.of(joinUsIntent))
                .a("language", Fixed.of(LanguageScreen.class))
                .a("buy_coins", Fixed.of(BuyCoinsPopup.class))
                .a("the_zoo", Fixed.of(BlankPageHolder.class))
                .a();
    }

    static void injectComponent(ZooActivity activity, ZooActivityComponent component) {
        component.inject(activity);
    }

    static void initComponent(ZooActivity activity, ZooActivityComponent component) {
        activity.initFromComponent(component);
    }

    static void reportInitError(ZooActivity activity, ZooActivityComponent component, Throwable e) {
        // The error module receives the throwable together with a retry action for this activity.
        component.inject(ErrorModule.create(e, ZooActivityRetryAction.create(activity)));
    }

    static void loadContent(ZooActivity activity, ZooActivityComponent component) {
        component.inject(new ZooActivityLoader(activity));
    }

    static void reportLoadError(ZooActivity activity, ZooActivityComponent component, Throwable e) {
        // Same as reportInitError, but the action handed over is the reload action.
        component.inject(ErrorModule.create(e, ZooActivityReloadAction.create(activity)));
    }

    static Single loadMetadata(MetadataIndex index) {
        return index.load();
    }

    static c.b.cb emptyResult() {
        return c.b.cb.a();
    }

    // Shows displayable errors and unblocks clicks, logs all others, then rethrows.
    static void handleLoadFailure(ZooActivity activity, ErrorPresenter presenter,
            ErrorLogger errorLogger, Throwable e) {
        if (e instanceof DisplayableException) {
            presenter.show((DisplayableException) e);
            // Clicks are re-enabled only when the user has actually been shown the error.
            activity.enableClickHandling();
        } else {
            errorLogger.log(e);
        }
        // Always rethrows, so the subscriber's error path still runs after the error is shown or
        // logged.
        throw ExceptionUtils.propagate(e);
    }
}
