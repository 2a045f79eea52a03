/*
 * Dagger members injector for UnlockAnimalSetFragment that builds the fragment's row instead of
 * assigning fields: it takes each dependency from its Provider, lays out cells for the fragment's
 * group, styles the title and price badges, and wires subscriptions and listeners. The fragment's
 * views, model and scope must already be set when injectMembers runs, because it reads them
 * directly. Subscriptions go through the fragment's Lifecycle scope: the balance follows the
 * session's token-expiry stream, and locale-dependent text follows the language subject.
 */
package com.cyrizo.fsmemo.di;

import android.net.Uri;
import android.view.View;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.app.fonts.FontStyle;
import com.cyrizo.fsmemo.ext.domain.FenceType;
import com.cyrizo.fsmemo.ext.model.GroupInfo;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.cyrizo.fsmemo.ext.util.app.AndroidUtils;
import com.cyrizo.fsmemo.ext.util.app.Androids;
import com.cyrizo.fsmemo.ext.util.app.ArgbColor;
import com.cyrizo.fsmemo.ext.util.app.ViewHierarchy;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.index.Index;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.cyrizo.fsmemo.common.RoundedRectBackground;
import com.cyrizo.fsmemo.core.ViewCallback;

import java.util.Locale;

import javax.inject.Provider;

public final class ZooRowMembersInjector implements dagger.MembersInjector<UnlockAnimalSetFragment> {
    /**
     * Each Provider is queried once per injectMembers call, and no value is kept between calls.
     */
    private final Provider<ErrorLogger> errorReporterProvider;
    private final Provider<OverlayManager> analyticsProvider;
    private final Provider<LocalizedResources> resourcesProvider;
    private final Provider<MetadataIndex> dataSourceProvider;
    private final Provider<rx.subjects.BehaviorSubject<LocaleManager>> languageSubjectProvider;
    private final Provider<FontCatalog> activityProvider;
    private final Provider<SessionManager> ownershipProvider;

    @Override
    public final void injectMembers(UnlockAnimalSetFragment instance) {
        // The null check runs before any Provider is queried, so a null instance does not touch
        // the providers.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ErrorLogger errorReporter = errorReporterProvider.get();
        OverlayManager analytics = this.analyticsProvider.get();
        LocalizedResources resources = this.resourcesProvider.get();
        MetadataIndex dataSource = dataSourceProvider.get();
        rx.subjects.BehaviorSubject languageSubject = languageSubjectProvider.get();
        FontCatalog activity = this.activityProvider.get();
        SessionManager ownership = ownershipProvider.get();
        // scope and unlockHost are read from the fragment, so its views must be bound before
        // injection.
        Lifecycle scope = instance.getScope();
        View unlockHost = instance.unlockHost;
        Index index = dataSource.getIndex();
        // Both images are chosen from the index's misc images by fence type and turned into upload
        // URIs for the cell binder.
        Uri fenceUrl = MetadataIndex.getUploadUri(index.pickMiscImage(FenceType.LOCKED_FENCE));
        Uri signUrl = MetadataIndex.getUploadUri(index.pickMiscImage(FenceType.WOOD_SIGN));
        // The fragment's model is the group key; the same group feeds the cells, the price text
        // and the locale action.
        GroupInfo anmlGroup = index.groups.get(instance.model);
        // Cells are inflated from view_zoo_row into animalsLayout and bound by CellBindAction with
        // the group, both image URIs, the font catalog and the index.
        instance.createBuilder(R.layout.view_zoo_row).setContainer(instance.animalsLayout)
                .addViews(1, ViewCallback.create(CellBindAction.create(instance, anmlGroup, fenceUrl, signUrl, activity, dataSource, index)));
        // The first RoundedRectBackground argument below is scaled by density; at density 2.0 it
        // is about 38.85 for the title and about 57.49 for the price.
        double density = resources.resources.getDisplayMetrics().density;
        ArgbColor dimColor = Androids.getColorById(instance.getContext(), R.color.theme_color);
        // The English style for balance_115 is used for both the balance and the price, whatever
        // the current language is.
        FontStyle largeFont = activity.styleForResource(Locale.ENGLISH, R.string.balance_115);
        instance.requireRootView().findViewById(R.id.back_host).setOnClickListener(BackClickListener3.create(instance));
        // The backgrounds go on the parents of titleView and priceText rather than on the text
        // views, and both use the theme colour.
        ViewHierarchy.parentOf(instance.titleView)
                .setBackground(new RoundedRectBackground(19.425898137956402 * density, dimColor).toDrawable(1.0));
        instance.titleView.setTypeface(activity.numeralTypeface());
        rx.Observable tokenExpiry = ownership.tokenExpiryObservable();
        rx.functions.Action1 balanceAction = BalanceUpdateAction.create(instance, largeFont);
        // Each token-expiry emission updates the balance through BalanceUpdateAction; errors go to
        // the error logger.
        scope.subscribe(tokenExpiry, balanceAction, ErrorAction2.create(errorReporter));
        ViewHierarchy.parentOf(instance.priceText)
                .setBackground(new RoundedRectBackground(28.74384450787401 * density, dimColor).toDrawable(1.0));
        instance.priceText.setTypeface(activity.numeralTypeface());
        // The price is written once from the group; this injector never refreshes it.
        largeFont.applyFormatted(instance.priceText, anmlGroup.price);
        rx.functions.Action1 localeAction = LocaleUpdateAction.create(instance, activity, anmlGroup, density);
        // The subject passes its latest value, if any, on subscribe, so locale text is set right
        // away and again on each language change.
        scope.subscribe(languageSubject, localeAction, ErrorReportAction.create(errorReporter));
        // unlockHost's touch listener is built from a resource-id pipeline whose transform
        // receives the fragment, unlockHost, the scope, the session manager and the overlay
        // manager.
        unlockHost.setOnTouchListener(AndroidUtils.touchListener(instance.getContext(),
                Pipeline.ofResourceIds().transform(ViewFindFunction.create(instance, unlockHost, scope, ownership, analytics))));
        // Each of the three coin images gets its own listener built on the overlay manager.
        instance.coinsBagImage.setOnClickListener(CoinsBagClickListener.create(analytics));
        instance.movieCoinsImage.setOnClickListener(MovieClickListener.create(analytics));
        instance.facebookCoinsImage.setOnClickListener(FacebookClickListener.create(analytics));
    }

    private ZooRowMembersInjector(Provider<ErrorLogger> errorReporterProvider, Provider<OverlayManager> analyticsProvider,
            Provider<LocalizedResources> resourcesProvider, Provider<MetadataIndex> dataSourceProvider,
            Provider<rx.subjects.BehaviorSubject<LocaleManager>> languageSubjectProvider, Provider<FontCatalog> activityProvider,
            Provider<SessionManager> ownershipProvider) {
        // The asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails at its first get.
        assert errorReporterProvider != null;

        this.errorReporterProvider = errorReporterProvider;
        assert analyticsProvider != null;

        this.analyticsProvider = analyticsProvider;
        assert resourcesProvider != null;

        this.resourcesProvider = resourcesProvider;
        assert dataSourceProvider != null;

        this.dataSourceProvider = dataSourceProvider;
        assert languageSubjectProvider != null;

        this.languageSubjectProvider = languageSubjectProvider;
        assert activityProvider != null;

        this.activityProvider = activityProvider;
        assert ownershipProvider != null;

        this.ownershipProvider = ownershipProvider;
    }

    public static dagger.MembersInjector<UnlockAnimalSetFragment> create(Provider<ErrorLogger> errorReporterProvider,
            Provider<OverlayManager> analyticsProvider, Provider<LocalizedResources> resourcesProvider,
            Provider<MetadataIndex> dataSourceProvider, Provider<rx.subjects.BehaviorSubject<LocaleManager>> languageSubjectProvider,
            Provider<FontCatalog> activityProvider, Provider<SessionManager> ownershipProvider) {
        return new ZooRowMembersInjector(errorReporterProvider, analyticsProvider, resourcesProvider,
                dataSourceProvider, languageSubjectProvider, activityProvider, ownershipProvider);
    }
}
