/*
 * Dagger MembersInjector that fills every public field of an ActivityMembers instance from a
 * matching javax.inject Provider. create stores the twenty Providers, and injectMembers calls get
 * on each one and assigns the result. Whether a field receives a new or a shared object is
 * therefore decided by its Provider, not here. Fields are assigned one after another, so a
 * Provider that throws leaves the instance partly injected.
 */
package com.cyrizo.fsmemo.callbacks.injection;

import android.app.Activity;

import dagger.MembersInjector;

import java8.util.function.Consumer;
import java8.util.Optional;

import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.core.BaseFragment;
import com.cyrizo.fsmemo.ext.drawing.ColorChoice;
import com.cyrizo.fsmemo.ext.drawing.SizeLevel;
import com.cyrizo.fsmemo.ext.memo.text.TextAlign;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.google.common.base.Supplier;

import javax.inject.Provider;

import rx.Observable;

/**
 * Implements the raw MembersInjector, so injectMembers receives an Object and casts it; an
 * argument that is not an ActivityMembers raises ClassCastException.
 */
public final class ActivityMembersInjector implements MembersInjector {
    private final Provider<android.app.Activity> activityProvider;

    private final Provider<BaseFragment> viewModelProvider;

    private final Provider<MetadataIndex> repositoryProvider;

    private final Provider<SessionManager> navigatorProvider;

    private final Provider<LocalizedResources> appComponentProvider;

    /**
     * Supplies the BehaviorSubject object itself, which the instance can both subscribe to and
     * push LocaleManager values into.
     */
    private final Provider<rx.subjects.BehaviorSubject<LocaleManager>> imageResultsProvider;

    private final Provider<ErrorLogger> errorReporterProvider;

    private final Provider<Router2> presenterProvider;

    private final Provider<Consumer<Optional<String>>> titleSourceProvider;

    /**
     * primaryTextProvider and secondaryTextProvider share a type and are kept apart only by their
     * position in the constructor and by which field each feeds.
     */
    private final Provider<Consumer<java.lang.String>> primaryTextProvider;

    private final Provider<Consumer<java.lang.String>> secondaryTextProvider;

    /**
     * The firstFlag, secondFlag and thirdFlag providers all have the type Observable<Boolean>;
     * each feeds only the field with the same prefix in injectMembers.
     */
    private final Provider<Observable<Boolean>> firstFlagProvider;

    private final Provider<Observable<Boolean>> secondFlagProvider;

    private final Provider<Observable<Boolean>> thirdFlagProvider;

    private final Provider<Observable<Optional<SizeLevel>>> itemGroupsProvider;

    private final Provider<Supplier<ColorChoice>> itemsProvider;

    private final Provider<Supplier<SizeLevel>> groupsProvider;

    /**
     * itemProviderList feeds the itemProvider field and groupProviderList feeds the groupProvider
     * field; each is a single Provider like the rest.
     */
    private final Provider<Consumer<ColorChoice>> itemProviderList;

    private final Provider<Consumer<SizeLevel>> groupProviderList;

    private final Provider<Consumer<TextAlign>> itemStatesProvider;

    @Override
    public void injectMembers(Object o) {
        // The cast comes first, so a null passes it and is caught by the check below, while a
        // wrong type throws ClassCastException here.
        ActivityMembers instance = (ActivityMembers) o;
        // Rejects null explicitly, so the failure names its cause instead of appearing as a bare
        // NullPointerException at the first field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are filled in declaration order with one get call each. Nothing is cached here,
        // so injecting a second instance calls every Provider again.
        instance.activity = activityProvider.get();
        instance.viewModel = viewModelProvider.get();
        instance.repository = repositoryProvider.get();
        instance.navigator = navigatorProvider.get();
        instance.appComponent = appComponentProvider.get();
        instance.imageResults = imageResultsProvider.get();
        instance.errorReporter = errorReporterProvider.get();
        instance.presenter = presenterProvider.get();
        instance.titleSource = titleSourceProvider.get();
        // primaryText and secondaryText take their values from separate Providers even though both
        // are Consumer<String>.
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
        // itemStates is the last field, so once this line runs the instance is fully injected.
        instance.itemStates = itemStatesProvider.get();
    }

    /**
     * Private, so instances come only through create, and every Provider is required.
     */
    private ActivityMembersInjector(Provider<Activity> activityProvider,
            Provider<BaseFragment> viewModelProvider,
            Provider<MetadataIndex> repositoryProvider,
            Provider<SessionManager> navigatorProvider,
            Provider<LocalizedResources> appComponentProvider,
            Provider<rx.subjects.BehaviorSubject<LocaleManager>> imageResultsProvider,
            Provider<ErrorLogger> errorReporterProvider,
            Provider<Router2> presenterProvider,
            Provider<Consumer<Optional<String>>> titleSourceProvider,
            Provider<Consumer<java.lang.String>> primaryTextProvider,
            Provider<Consumer<java.lang.String>> secondaryTextProvider,
            Provider<Observable<Boolean>> firstFlagProvider,
            Provider<Observable<Boolean>> secondFlagProvider,
            Provider<Observable<Boolean>> thirdFlagProvider,
            Provider<Observable<Optional<SizeLevel>>> itemGroupsProvider,
            Provider<Supplier<ColorChoice>> itemsProvider,
            Provider<Supplier<SizeLevel>> groupsProvider,
            Provider<Consumer<ColorChoice>> itemProviderList,
            Provider<Consumer<SizeLevel>> groupProviderList,
            Provider<Consumer<TextAlign>> itemStatesProvider) {
        // Each assert checks only when assertions are enabled. With them off, a null Provider is
        // stored and fails with NullPointerException at its get call in injectMembers.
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

    /**
     * Returns a typed MembersInjector<ActivityMembers> even though the class implements the raw
     * interface, and forwards its arguments to the constructor.
     */
    public static MembersInjector<ActivityMembers> create(
            Provider<Activity> activityProvider,
            Provider<BaseFragment> viewModelProvider,
            Provider<MetadataIndex> repositoryProvider,
            Provider<SessionManager> navigatorProvider,
            Provider<LocalizedResources> appComponentProvider,
            Provider<rx.subjects.BehaviorSubject<LocaleManager>> imageResultsProvider,
            Provider<ErrorLogger> errorReporterProvider,
            Provider<Router2> presenterProvider,
            Provider<Consumer<Optional<String>>> titleSourceProvider,
            Provider<Consumer<java.lang.String>> primaryTextProvider,
            Provider<Consumer<java.lang.String>> secondaryTextProvider,
            Provider<Observable<Boolean>> firstFlagProvider,
            Provider<Observable<Boolean>> secondFlagProvider,
            Provider<Observable<Boolean>> thirdFlagProvider,
            Provider<Observable<Optional<SizeLevel>>> itemGroupsProvider,
            Provider<Supplier<ColorChoice>> itemsProvider,
            Provider<Supplier<SizeLevel>> groupsProvider,
            Provider<Consumer<ColorChoice>> itemProviderList,
            Provider<Consumer<SizeLevel>> groupProviderList,
            Provider<Consumer<TextAlign>> itemStatesProvider) {
        // Argument order must mirror the constructor. Swapping two Providers of the same type,
        // such as the flag Observables, would still compile but inject the wrong values.
        return new ActivityMembersInjector(activityProvider, viewModelProvider,
                repositoryProvider, navigatorProvider, appComponentProvider,
                imageResultsProvider, errorReporterProvider, presenterProvider,
                titleSourceProvider, primaryTextProvider, secondaryTextProvider,
                firstFlagProvider, secondFlagProvider, thirdFlagProvider,
                itemGroupsProvider, itemsProvider, groupsProvider,
                itemProviderList, groupProviderList, itemStatesProvider);
    }
}
