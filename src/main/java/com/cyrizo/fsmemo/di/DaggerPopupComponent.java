/*
 * Builds the injector for GalleryFragment in the same way DaggerAppComponent does for
 * MemoViewFragment, using twelve providers bound to the ZooActivityComponent in a
 * ComponentBuilderA. The constructor creates the providers, then combines them with
 * GalleryFragmentMembersInjector.create. injectMembers reuses that injector for every fragment.
 * builder() returns a fresh ComponentBuilderA, whose component must be set before this class is
 * constructed.
 */
package com.cyrizo.fsmemo.di;

import dagger.MembersInjector;

import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.BulletPreloader;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.common.DialogHelper;
import com.cyrizo.fsmemo.reminder.ReminderScheduler;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

public final class DaggerPopupComponent implements GalleryInjector {
    private Provider<Router2> contentManagerProvider;
    private Provider<OverlayManager> overlayManagerProvider;
    private Provider<LocalizedResources> resourcesProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<MetadataIndex> metadataIndexProvider;
    private Provider<BulletPreloader> bulletPreloaderProvider;
    private Provider<ReminderScheduler> reminderProvider;
    private Provider<BehaviorSubject<Void>> voidSubjectProvider;
    private Provider<BehaviorSubject<LocaleManager>> localeSubjectProvider;
    private Provider<ErrorLogger> errorLoggerProvider;
    private Provider<DialogHelper> dialogHelperProvider;
    private Provider<FontCatalog> fontCatalogProvider;
    private MembersInjector<GalleryFragment> subscriber;

    /**
     * Package-level entry to the private constructor; the byte argument is not used.
     */
    DaggerPopupComponent(ComponentBuilderA builder, byte b) {
        this(builder);
    }

    private DaggerPopupComponent(ComponentBuilderA builder) {
        // The assert runs only when assertions are enabled; a null builder still fails with
        // NullPointerException when the first provider reads builder.component.
        assert builder != null;

        // All providers capture builder.component at this point, so the builder must carry its
        // ZooActivityComponent before construction.
        resourcesProvider = new PopupResourcesProvider(this, builder);
        metadataIndexProvider = new PopupMetadataIndexProvider(this, builder);
        appPreferencesProvider = new PopupAppPreferencesProvider(this, builder);
        localeSubjectProvider = new PopupLocaleSubjectProvider(this, builder);
        errorLoggerProvider = new PopupErrorLoggerProvider(this, builder);
        fontCatalogProvider = new PopupFontCatalogProvider(this, builder);
        contentManagerProvider = new ContentManagerProviderA(this, builder);
        reminderProvider = new ReminderProvider(this, builder);
        overlayManagerProvider = new PopupOverlayManagerProvider(this, builder);
        voidSubjectProvider = new PopupVoidProvider(this, builder);
        dialogHelperProvider = new PopupDialogHelperProvider(this, builder);
        bulletPreloaderProvider = new PopupBulletPreloaderProvider(this, builder);
        // Must follow the provider assignments, since create receives them; the twelve arguments
        // are positional and must match create's parameter order.
        subscriber = GalleryFragmentMembersInjector.create(resourcesProvider, metadataIndexProvider, appPreferencesProvider, localeSubjectProvider, errorLoggerProvider, fontCatalogProvider, contentManagerProvider, reminderProvider, overlayManagerProvider, voidSubjectProvider, dialogHelperProvider, bulletPreloaderProvider);
    }

    @Override
    public final void injectMembers(GalleryFragment instance) {
        // Delegates to the injector built once in the constructor, so every GalleryFragment is
        // served by the same provider instances.
        subscriber.injectMembers(instance);
    }

    public static ComponentBuilderA builder() {
        return new ComponentBuilderA((byte) 0);
    }
}
