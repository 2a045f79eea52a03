/*
 * A Dagger members injector for MemoViewFragment that holds seventeen providers. On injectMembers
 * it calls get on each provider and passes sixteen of the results, all but Helper's, to the
 * fragment's bindMemo in one fixed positional order. The fragment's view must already exist when
 * injection runs.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.LoadingPresenter;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.BulletPreloader;
import com.cyrizo.fsmemo.app.FacebookSharer;
import com.cyrizo.fsmemo.app.Helper;
import com.cyrizo.fsmemo.app.ImageSharer;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.app.OnResultListener;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.reminder.ReminderScheduler;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.cyrizo.fsmemo.common.DialogHelper;

import javax.inject.Provider;

/**
 * Instances come only from create, and nothing touches a fragment until injectMembers is called.
 */
public final class MemoViewFragmentMembersInjector implements dagger.MembersInjector<MemoViewFragment> {

    private final Provider<Helper> helper;
    private final Provider<ErrorLogger> errorLogger;
    private final Provider<LocalizedResources> resources;
    private final Provider<MetadataIndex> metadataIndex;
    private final Provider<ImageSharer> imageSharer;
    /**
     * This provider supplies a BehaviorSubject, which replays the latest LocaleManager to each new
     * subscriber.
     */
    private final Provider<rx.subjects.BehaviorSubject<LocaleManager>> localeSubject;
    private final Provider<OverlayManager> overlayManager;
    private final Provider<FontCatalog> fontCatalog;
    private final Provider<Router2> contentManager;
    private final Provider<ReminderScheduler> reminderScheduler;
    private final Provider<AppPreferences> appPreferences;
    private final Provider<BulletPreloader> bulletPreloader;
    private final Provider<LoadingPresenter> loadingPresenter;
    private final Provider<OnResultListener> onResultListener;
    private final Provider<DialogHelper> dialogHelper;
    private final Provider<FacebookSharer> facebookSharer;
    private final Provider<SessionManager> sessionManager;

    /**
     * The asserts check each provider for null only when assertions are enabled. When they are
     * disabled, a null provider is stored anyway and fails with a NullPointerException at its
     * first get call in injectMembers.
     */
    private MemoViewFragmentMembersInjector(
            Provider<Helper> helper,
            Provider<ErrorLogger> errorLogger,
            Provider<LocalizedResources> resources,
            Provider<MetadataIndex> metadataIndex,
            Provider<ImageSharer> imageSharer,
            Provider<rx.subjects.BehaviorSubject<LocaleManager>> localeSubject,
            Provider<OverlayManager> overlayManager,
            Provider<FontCatalog> fontCatalog,
            Provider<Router2> contentManager,
            Provider<ReminderScheduler> reminderScheduler,
            Provider<AppPreferences> appPreferences,
            Provider<BulletPreloader> bulletPreloader,
            Provider<LoadingPresenter> loadingPresenter,
            Provider<OnResultListener> onResultListener,
            Provider<DialogHelper> dialogHelper,
            Provider<FacebookSharer> facebookSharer,
            Provider<SessionManager> sessionManager) {
        assert helper != null;
        this.helper = helper;
        assert errorLogger != null;
        this.errorLogger = errorLogger;
        assert resources != null;
        this.resources = resources;
        assert metadataIndex != null;
        this.metadataIndex = metadataIndex;
        assert imageSharer != null;
        this.imageSharer = imageSharer;
        assert localeSubject != null;
        this.localeSubject = localeSubject;
        assert overlayManager != null;
        this.overlayManager = overlayManager;
        assert fontCatalog != null;
        this.fontCatalog = fontCatalog;
        assert contentManager != null;
        this.contentManager = contentManager;
        assert reminderScheduler != null;
        this.reminderScheduler = reminderScheduler;
        assert appPreferences != null;
        this.appPreferences = appPreferences;
        assert bulletPreloader != null;
        this.bulletPreloader = bulletPreloader;
        assert loadingPresenter != null;
        this.loadingPresenter = loadingPresenter;
        assert onResultListener != null;
        this.onResultListener = onResultListener;
        assert dialogHelper != null;
        this.dialogHelper = dialogHelper;
        assert facebookSharer != null;
        this.facebookSharer = facebookSharer;
        assert sessionManager != null;
        this.sessionManager = sessionManager;
    }

    /**
     * The parameters follow the constructor's order. Each has a distinct Provider type, so
     * swapping two of them fails to compile rather than binding the wrong dependency.
     */
    public static dagger.MembersInjector<MemoViewFragment> create(
            Provider<Helper> helper,
            Provider<ErrorLogger> errorLogger,
            Provider<LocalizedResources> resources,
            Provider<MetadataIndex> metadataIndex,
            Provider<ImageSharer> imageSharer,
            Provider<rx.subjects.BehaviorSubject<LocaleManager>> localeSubject,
            Provider<OverlayManager> overlayManager,
            Provider<FontCatalog> fontCatalog,
            Provider<Router2> contentManager,
            Provider<ReminderScheduler> reminderScheduler,
            Provider<AppPreferences> appPreferences,
            Provider<BulletPreloader> bulletPreloader,
            Provider<LoadingPresenter> loadingPresenter,
            Provider<OnResultListener> onResultListener,
            Provider<DialogHelper> dialogHelper,
            Provider<FacebookSharer> facebookSharer,
            Provider<SessionManager> sessionManager) {
        return new MemoViewFragmentMembersInjector(
                helper,
                errorLogger,
                resources,
                metadataIndex,
                imageSharer,
                localeSubject,
                overlayManager,
                fontCatalog,
                contentManager,
                reminderScheduler,
                appPreferences,
                bulletPreloader,
                loadingPresenter,
                onResultListener,
                dialogHelper,
                facebookSharer,
                sessionManager);
    }

    @Override
    public final void injectMembers(MemoViewFragment instance) {
        // A null target is rejected before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        final int adViewId = R.id.ad;
        this.helper.get();
        // getView is called on the fragment here, and a Fragment's view is null before it has been
        // created. So injecting too early throws a NullPointerException before bindMemo runs.
        instance.getView().findViewById(adViewId);

        // The arguments are positional and must match bindMemo's parameter order. Each get call
        // runs here, once per injection, in the listed order from errorLogger to sessionManager.
        // An unscoped provider therefore yields a new instance on each injection.
        instance.bindMemo(
                errorLogger.get(),
                resources.get(),
                metadataIndex.get(),
                imageSharer.get(),
                localeSubject.get(),
                overlayManager.get(),
                fontCatalog.get(),
                contentManager.get(),
                reminderScheduler.get(),
                appPreferences.get(),
                bulletPreloader.get(),
                loadingPresenter.get(),
                onResultListener.get(),
                dialogHelper.get(),
                facebookSharer.get(),
                sessionManager.get());
    }

}
