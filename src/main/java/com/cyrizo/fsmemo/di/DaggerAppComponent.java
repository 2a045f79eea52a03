/*
 * Builds the injector for MemoViewFragment: the constructor creates one provider per dependency,
 * each bound to the ZooActivityComponent in the AppComponentBuilder, and passes all of them to
 * MemoViewFragmentMembersInjector.create. injectMembers then hands each fragment to that single
 * composed injector. builder() gives a builder whose component is still null, so the caller must
 * set it before this class is constructed.
 */
package com.cyrizo.fsmemo.di;

import dagger.MembersInjector;

import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.LoadingPresenter;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.OverlayManager;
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
import com.cyrizo.fsmemo.common.DialogHelper;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.cyrizo.fsmemo.reminder.ReminderScheduler;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

public final class DaggerAppComponent implements MemoViewInjector {
    private Provider<ErrorLogger> errorLoggerProvider;
    private Provider<DialogHelper> dialogHelperProvider;
    private Provider<FacebookSharer> facebookSharerProvider;
    private Provider<BehaviorSubject<LocaleManager>> localeSubjectProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<LocalizedResources> resourcesProvider;
    private Provider<MetadataIndex> metadataIndexProvider;
    private Provider<OverlayManager> overlayManagerProvider;
    private Provider<ImageSharer> imageSharerProvider;
    private Provider<OnResultListener> resultListenerProvider;
    private Provider<BulletPreloader> bulletPreloaderProvider;
    private Provider<Router2> contentManagerProvider;
    private Provider<ReminderScheduler> reminderProvider;
    private Provider<LoadingPresenter> loadingPresenterProvider;
    private Provider<Helper> helperProvider;
    private Provider<SessionManager> sessionManagerProvider;
    private Provider<FontCatalog> fontCatalogProvider;
    /**
     * Created once in the constructor and reused by every injectMembers call, so all injected
     * fragments share the same provider instances.
     */
    private MembersInjector<MemoViewFragment> subscriber;

    /**
     * Package-level entry to the private constructor; the byte argument is ignored.
     */
    DaggerAppComponent(AppComponentBuilder builder, byte b) {
        this(builder);
    }

    private DaggerAppComponent(AppComponentBuilder builder) {
        // The assert runs only when assertions are enabled; even without it, a null builder fails
        // with NullPointerException in the first provider constructor, which reads
        // builder.component.
        assert builder != null;

        // Each provider copies builder.component as it is created, so the component must already
        // be on the builder when this constructor starts.
        helperProvider = new HelperProvider(this, builder);
        errorLoggerProvider = new ErrorLoggerProvider(this, builder);
        resourcesProvider = new ResourcesProvider(this, builder);
        metadataIndexProvider = new MetadataIndexProvider(this, builder);
        imageSharerProvider = new ImageSharerProvider(this, builder);
        localeSubjectProvider = new LocaleSubjectProvider(this, builder);
        overlayManagerProvider = new OverlayManagerProvider(this, builder);
        fontCatalogProvider = new FontCatalogProvider(this, builder);
        contentManagerProvider = new ContentManagerProvider(this, builder);
        reminderProvider = new ReminderSchedulerProvider(this, builder);
        appPreferencesProvider = new AppPreferencesProvider(this, builder);
        bulletPreloaderProvider = new BulletPreloaderProvider(this, builder);
        loadingPresenterProvider = new LoadingPresenterProvider(this, builder);
        resultListenerProvider = new ResultListenerProvider(this, builder);
        dialogHelperProvider = new DialogHelperProvider(this, builder);
        facebookSharerProvider = new FacebookSharerProvider(this, builder);
        sessionManagerProvider = new SessionManagerProvider(this, builder);
        // Must run after every provider field is assigned, because create receives these
        // references; the seventeen arguments are positional and must follow create's parameter
        // order.
        subscriber = MemoViewFragmentMembersInjector.create(helperProvider, errorLoggerProvider, resourcesProvider, metadataIndexProvider, imageSharerProvider, localeSubjectProvider, overlayManagerProvider, fontCatalogProvider, contentManagerProvider, reminderProvider, appPreferencesProvider, bulletPreloaderProvider, loadingPresenterProvider, resultListenerProvider, dialogHelperProvider, facebookSharerProvider, sessionManagerProvider);
    }

    @Override
    public final void injectMembers(MemoViewFragment instance) {
        subscriber.injectMembers(instance);
    }

    /**
     * The returned builder holds no component yet; until one is set, every provider built from it
     * would fail on get().
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder((byte) 0);
    }
}
