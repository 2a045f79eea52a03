/*
 * Binds an EditFragment's views and handlers when injection runs. It sets two fixed images, ties
 * the menu and done icons to the locale subject through the fragment's Lifecycle, sends menu and
 * feature clicks through Router2, turns touches in the region between the done icon and the
 * projection view into a MemoSaveTask, and builds the function buttons with FeatureIconBinder.
 * Providers are queried again in each section, so sections share instances only if the providers
 * hand back shared ones. Last, a default workspace is shown when the WorkspaceController finds
 * none.
 */
package com.cyrizo.fsmemo.binding;

import android.net.Uri;
import android.view.View;
import android.view.ViewTreeObserver;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.edit.MemoTarget;
import com.cyrizo.fsmemo.core.ImageLoader;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.app.AndroidUtils;
import com.cyrizo.fsmemo.ext.util.app.TouchRegion;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.ext.view.FrameLayoutScaled;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

import dagger.MembersInjector;
import rx.Single;

public final class EditMenuMembersInjector implements MembersInjector {
    /**
     * Providers stay unresolved until injectMembers runs; schedulerProvider is read four times,
     * subj three times, and prefsProvider, cacheProvider and routerProvider twice each.
     */
    private final Provider<ErrorLogger> schedulerProvider;
    private final Provider<rx.subjects.BehaviorSubject<LocaleManager>> subj;
    private final Provider<Router2> prefsProvider;
    private final Provider<AppPreferences> cacheProvider;
    private final Provider<WorkspaceController> routerProvider;
    private final Provider<AtomicBoolean> flagProvider;
    private final Provider<Single<java8.util.Optional<?>>> singleProvider;
    private final Provider<ImageLoader> dataProvider;

    /**
     * The cast comes first, so an object that is not an EditFragment throws ClassCastException;
     * null passes the cast and is rejected by the explicit check.
     */
    @Override
    public final void injectMembers(Object instance) {
        EditFragment fragment = (EditFragment) instance;
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            ErrorLogger errorLogger = this.schedulerProvider.get();
            rx.subjects.BehaviorSubject<LocaleManager> localeSubject = this.subj.get();
            Router2 contentManager = this.prefsProvider.get();
            AppPreferences preferences = this.cacheProvider.get();

            // Subscriptions below are made through the fragment's Lifecycle, not held by this
            // injector.
            Lifecycle subscription = fragment.getScope();

            SimpleDraweeView menu = (SimpleDraweeView) fragment.requireRootView().findViewById(R.id.menu_icon);
            SimpleDraweeView features = (SimpleDraweeView) fragment.requireRootView().findViewById(R.id.filly_icon);
            SimpleDraweeView background = (SimpleDraweeView) fragment.requireRootView().findViewById(R.id.bg);

            // These two images are fixed resource URIs set once; only the menu and done icons
            // follow the locale subject.
            features.setImageURI(Uri.parse("res:///2130837720"));
            background.setImageURI(Uri.parse("res:///2130837703"));

            // Because the source is a BehaviorSubject, the latest locale, if one exists, reaches
            // the menu icon on subscription and each later one updates it; errors go to the
            // ErrorLogger.
            subscription.subscribe(localeSubject, DraweeImageAction.create(menu), errorLogger::log);

            menu.setOnClickListener(NavigateClickAction.create(contentManager));
            features.setOnClickListener(NavigateClickAction2.create(contentManager));

            FrameLayoutScaled editor = (FrameLayoutScaled) fragment.requireRootView().findViewById(R.id.menu);

            ViewTreeObserver vt = editor.getViewTreeObserver();

            // addOnGlobalLayoutListener throws on an observer that is no longer alive, so the
            // listener is added only while it is.
            if (vt.isAlive()) {
                vt.addOnGlobalLayoutListener(new LayoutListener(fragment, editor, preferences, features, menu));
            }

            // bindStreams receives fresh results from the providers, not the locals read above.
            fragment.bindStreams(schedulerProvider.get(), routerProvider.get(), flagProvider.get(),
                    singleProvider.get());

            ErrorLogger doneErrorLogger = this.schedulerProvider.get();
            rx.subjects.BehaviorSubject<LocaleManager> doneSubject = this.subj.get();
            AppPreferences donePreferences = this.cacheProvider.get();
            Router2 doneContentManager = this.prefsProvider.get();

            View root = fragment.requireRootView();
            View projection = root.findViewById(R.id.projection);
            SimpleDraweeView done = (SimpleDraweeView) root.findViewById(R.id.edit_done);
            subscription = fragment.getScope();

            subscription.subscribe(doneSubject, ImageDataAction.create(done), doneErrorLogger::log);

            // The region spans the done icon and the projection view; its touch events, scoped to
            // the fragment, are handed to a MemoSaveTask built from Router2, the model and the
            // preferences.
            TouchRegion region = TouchRegion.between(done, projection);
            // The field is read once here, so the save task keeps the MemoTarget present at
            // injection time even if fragment.model is replaced later.
            MemoTarget model = fragment.model;

            projection.setOnTouchListener(AndroidUtils.touchListener(fragment.getContext(),
                    region.touchEvents(fragment.getScope(),
                            MemoSaveTask.create(doneContentManager, model, donePreferences))));

            ErrorLogger buttonErrorLogger = this.schedulerProvider.get();
            rx.subjects.BehaviorSubject<LocaleManager> langSubject = this.subj.get();
            ImageLoader dataSubj = this.dataProvider.get();
            WorkspaceController router = this.routerProvider.get();
            Lifecycle buttonScope = fragment.getScope();
            // Buttons are inflated from one layout into edit_functions; addViews gets the count 5
            // and one FeatureIconBinder sharing the router, scope, locale subject and image
            // loader.
            fragment.createBuilder(R.layout.view_edit_function_button)
                    .setContainer(fragment.requireRootView().findViewById(R.id.edit_functions))
                    .addViews(5, FeatureIconBinder.create(router, buttonScope, langSubject, dataSubj, buttonErrorLogger));

            // showDefault runs only when findWorkspace returns null, so an already open workspace
            // is kept.
            if (router.findWorkspace() == null) router.showDefault();
        }
    }

    /**
     * The null checks are Java asserts, so they run only when assertions are enabled.
     */
    private EditMenuMembersInjector(Provider<ErrorLogger> schedulerProvider, Provider<rx.subjects.BehaviorSubject<LocaleManager>> subj,
                                    Provider<Router2> prefsProvider, Provider<AppPreferences> cacheProvider,
                                    Provider<WorkspaceController> routerProvider, Provider<AtomicBoolean> flagProvider,
                                    Provider<Single<java8.util.Optional<?>>> singleProvider, Provider<ImageLoader> textSizesProvider) {

        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert subj != null;
        this.subj = subj;
        assert prefsProvider != null;
        this.prefsProvider = prefsProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert flagProvider != null;
        this.flagProvider = flagProvider;
        assert singleProvider != null;
        this.singleProvider = singleProvider;
        assert textSizesProvider != null;
        this.dataProvider = textSizesProvider;
    }

    /**
     * The only way to build the injector, since the constructor is private; arguments map onto the
     * fields in the same order.
     */
    public static MembersInjector<EditFragment> create(Provider<ErrorLogger> provider,
            Provider<rx.subjects.BehaviorSubject<LocaleManager>> subject, Provider<Router2> cmTrafficController,
            Provider<AppPreferences> prefs, Provider<WorkspaceController> router, Provider<AtomicBoolean> flag,
            Provider<Single<java8.util.Optional<?>>> single, Provider<ImageLoader> textSizes) {
        return new EditMenuMembersInjector(provider, subject, cmTrafficController, prefs, router, flag, single, textSizes);
    }
}
