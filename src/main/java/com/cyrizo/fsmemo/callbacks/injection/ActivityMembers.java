/*
 * Holds the dependencies for one fragment scope as public fields that Dagger fills by field
 * injection. ActivityMembersInjector assigns every field from its own Provider, and
 * ActivityMembersFactory builds an instance and then injects it. Fields stay null between
 * construction and injection, so they must not be read before injectMembers has run. Three
 * Observable<Boolean> fields and two Consumer<String> fields share a type, so the @Named
 * qualifiers are what tell them apart when their Providers are bound.
 */
package com.cyrizo.fsmemo.callbacks.injection;

import android.app.Activity;

import java8.util.function.Consumer;
import java8.util.Optional;

import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.di.FragmentScope;
import com.cyrizo.fsmemo.core.BaseFragment;
import com.cyrizo.fsmemo.ext.drawing.ColorChoice;
import com.cyrizo.fsmemo.ext.drawing.SizeLevel;
import com.cyrizo.fsmemo.ext.memo.text.TextAlign;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.google.common.base.Supplier;

import rx.Observable;

@FragmentScope
public class ActivityMembers {
    @javax.inject.Inject
    public Activity activity;

    @javax.inject.Inject
    public BaseFragment viewModel;

    @javax.inject.Inject
    public MetadataIndex repository;

    @javax.inject.Inject
    public SessionManager navigator;

    @javax.inject.Inject
    public LocalizedResources appComponent;

    @javax.inject.Inject
    public rx.subjects.BehaviorSubject<LocaleManager> imageResults;

    @javax.inject.Inject
    public ErrorLogger errorReporter;

    @javax.inject.Inject
    public Router2 presenter;

    @javax.inject.Inject
    public Consumer<Optional<String>> titleSource;

    @javax.inject.Inject
    @javax.inject.Named("primaryText")
    public Consumer<java.lang.String> primaryText;

    @javax.inject.Inject
    @javax.inject.Named("secondaryText")
    public Consumer<java.lang.String> secondaryText;

    @javax.inject.Inject
    @javax.inject.Named("firstFlag")
    public Observable<Boolean> firstFlag;

    @javax.inject.Inject
    @javax.inject.Named("secondFlag")
    public Observable<Boolean> secondFlag;

    @javax.inject.Inject
    @javax.inject.Named("thirdFlag")
    public Observable<Boolean> thirdFlag;

    @javax.inject.Inject
    public Observable<Optional<SizeLevel>> itemGroups;

    @javax.inject.Inject
    public Supplier<ColorChoice> items;

    @javax.inject.Inject
    public Supplier<SizeLevel> groups;

    @javax.inject.Inject
    public Consumer<ColorChoice> itemProvider;

    @javax.inject.Inject
    public Consumer<SizeLevel> groupProvider;

    @javax.inject.Inject
    public Consumer<TextAlign> itemStates;

    @javax.inject.Inject
    ActivityMembers() {}
}
