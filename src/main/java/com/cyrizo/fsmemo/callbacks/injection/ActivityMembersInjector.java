package com.cyrizo.fsmemo.callbacks.injection;

import android.app.Activity;

import b.e_2;

import c.b.b.q;
import c.b.cb;

import com.cyrizo.fsmemo.ContentManager;
import com.cyrizo.fsmemo.LocaleChange;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.core.BaseFragment;
import com.cyrizo.fsmemo.ext.drawing.ColorChoice;
import com.cyrizo.fsmemo.ext.drawing.SizeLevel;
import com.cyrizo.fsmemo.ext.memo.text.TextAlign;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.google.b.b.eg;

import javax.inject.Provider;

import rx.bq;

/**
 * Fills every field of an ActivityMembers from its own Provider. The providers are stored rather
 * than their values, so get runs again on every injection and may return a different object each
 * time.
 */
public final class ActivityMembersInjector implements e_2 {
    private final Provider<android.app.Activity> activityProvider;

    private final Provider<BaseFragment> viewModelProvider;

    private final Provider<MetadataIndex> repositoryProvider;

    private final Provider<SessionManager> navigatorProvider;

    private final Provider<LocalizedResources> appComponentProvider;

    private final Provider<rx.k.c_2<LocaleChange>> imageResultsProvider;

    private final Provider<ErrorLogger> errorReporterProvider;

    private final Provider<ContentManager> presenterProvider;

    private final Provider<q<cb<String>>> titleSourceProvider;

    private final Provider<q<java.lang.String>> primaryTextProvider;

    private final Provider<q<java.lang.String>> secondaryTextProvider;

    private final Provider<bq<Boolean>> firstFlagProvider;

    private final Provider<bq<Boolean>> secondFlagProvider;

    private final Provider<bq<Boolean>> thirdFlagProvider;

    private final Provider<bq<cb<SizeLevel>>> itemGroupsProvider;

    private final Provider<eg<ColorChoice>> itemsProvider;

    private final Provider<eg<SizeLevel>> groupsProvider;

    private final Provider<q<ColorChoice>> itemProviderList;

    private final Provider<q<SizeLevel>> groupProviderList;

    private final Provider<q<TextAlign>> itemStatesProvider;

    /**
     * Takes Object because the implemented interface is raw; callers must pass an ActivityMembers.
     */
    @Override
    public void a(Object o) {
        // The cast comes before the null check: a wrong type fails here with ClassCastException,
        // while null casts cleanly and is caught by the explicit check below.
        ActivityMembers instance = (ActivityMembers) o;
        // Rejecting null up front means no provider's get runs for an injection that cannot
        // complete.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignments run in field order; if a provider throws, earlier fields keep their new
        // values and later ones stay unchanged, leaving the instance half-injected.
        instance.activity = activityProvider.get();
        instance.viewModel = viewModelProvider.get();
        instance.repository = repositoryProvider.get();
        instance.navigator = navigatorProvider.get();
        instance.appComponent = appComponentProvider.get();
        instance.imageResults = imageResultsProvider.get();
        instance.errorReporter = errorReporterProvider.get();
        instance.presenter = presenterProvider.get();
        instance.titleSource = titleSourceProvider.get();
        // These two fields have identical types, as do the three flags below, so type checking
        // cannot catch crossed providers; keep each provider paired with its namesake.
        instance.primaryText = primaryTextProvider.get();
        instance.secondaryText = secondaryTextProvider.get();
        instance.firstFlag = firstFlagProvider.get();
        instance.secondFlag = secondFlagProvider.get();
        instance.thirdFlag = thirdFlagProvider.get();
        instance.itemGroups = itemGroupsProvider.get();
        instance.items = itemsProvider.get();
        instance.groups = groupsProvider.get();
        instance.itemProvider = itemProviderList.get();
        instance.groupProvider = groupProviderList.get();
        instance.itemStates = itemStatesProvider.get();
    }

    /**
     * Parameter order must match create and the assignments in a; neighbouring parameters of the
     * same type can be swapped with no type error.
     */
    private ActivityMembersInjector(Provider<Activity> activityProvider,
            Provider<BaseFragment> viewModelProvider,
            Provider<MetadataIndex> repositoryProvider,
            Provider<SessionManager> navigatorProvider,
            Provider<LocalizedResources> appComponentProvider,
            Provider<rx.k.c_2<LocaleChange>> imageResultsProvider,
            Provider<ErrorLogger> errorReporterProvider,
            Provider<ContentManager> presenterProvider,
            Provider<q<cb<String>>> titleSourceProvider,
            Provider<q<java.lang.String>> primaryTextProvider,
            Provider<q<java.lang.String>> secondaryTextProvider,
            Provider<bq<Boolean>> firstFlagProvider,
            Provider<bq<Boolean>> secondFlagProvider,
            Provider<bq<Boolean>> thirdFlagProvider,
            Provider<bq<cb<SizeLevel>>> itemGroupsProvider,
            Provider<eg<ColorChoice>> itemsProvider,
            Provider<eg<SizeLevel>> groupsProvider,
            Provider<q<ColorChoice>> itemProviderList,
            Provider<q<SizeLevel>> groupProviderList,
            Provider<q<TextAlign>> itemStatesProvider) {
        // An assert is checked only when assertions are enabled; otherwise a null provider is
        // stored and fails later, with NullPointerException at the first injection.
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert appComponentProvider != null;
        this.appComponentProvider = appComponentProvider;
        assert imageResultsProvider != null;
        this.imageResultsProvider = imageResultsProvider;
        assert errorReporterProvider != null;
        this.errorReporterProvider = errorReporterProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert titleSourceProvider != null;
        this.titleSourceProvider = titleSourceProvider;
        assert primaryTextProvider != null;
        this.primaryTextProvider = primaryTextProvider;
        assert secondaryTextProvider != null;
        this.secondaryTextProvider = secondaryTextProvider;
        assert firstFlagProvider != null;
        this.firstFlagProvider = firstFlagProvider;
        assert secondFlagProvider != null;
        this.secondFlagProvider = secondFlagProvider;
        assert thirdFlagProvider != null;
        this.thirdFlagProvider = thirdFlagProvider;
        assert itemGroupsProvider != null;
        this.itemGroupsProvider = itemGroupsProvider;
        assert itemsProvider != null;
        this.itemsProvider = itemsProvider;
        assert groupsProvider != null;
        this.groupsProvider = groupsProvider;
        assert itemProviderList != null;
        this.itemProviderList = itemProviderList;
        assert groupProviderList != null;
        this.groupProviderList = groupProviderList;
        assert itemStatesProvider != null;
        this.itemStatesProvider = itemStatesProvider;
    }

    public static e_2<ActivityMembers> create(
            Provider<Activity> activityProvider,
            Provider<BaseFragment> viewModelProvider,
            Provider<MetadataIndex> repositoryProvider,
            Provider<SessionManager> navigatorProvider,
            Provider<LocalizedResources> appComponentProvider,
            Provider<rx.k.c_2<LocaleChange>> imageResultsProvider,
            Provider<ErrorLogger> errorReporterProvider,
            Provider<ContentManager> presenterProvider,
            Provider<q<cb<String>>> titleSourceProvider,
            Provider<q<java.lang.String>> primaryTextProvider,
            Provider<q<java.lang.String>> secondaryTextProvider,
            Provider<bq<Boolean>> firstFlagProvider,
            Provider<bq<Boolean>> secondFlagProvider,
            Provider<bq<Boolean>> thirdFlagProvider,
            Provider<bq<cb<SizeLevel>>> itemGroupsProvider,
            Provider<eg<ColorChoice>> itemsProvider,
            Provider<eg<SizeLevel>> groupsProvider,
            Provider<q<ColorChoice>> itemProviderList,
            Provider<q<SizeLevel>> groupProviderList,
            Provider<q<TextAlign>> itemStatesProvider) {
        // Only forwards the arguments in the same order, so the pairing rule for same-typed
        // providers applies here too.
        return new ActivityMembersInjector(activityProvider, viewModelProvider,
                repositoryProvider, navigatorProvider, appComponentProvider,
                imageResultsProvider, errorReporterProvider, presenterProvider,
                titleSourceProvider, primaryTextProvider, secondaryTextProvider,
                firstFlagProvider, secondFlagProvider, thirdFlagProvider,
                itemGroupsProvider, itemsProvider, groupsProvider,
                itemProviderList, groupProviderList, itemStatesProvider);
    }
}
