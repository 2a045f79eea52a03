/*
 * Wires the memo fragment's tab bar to the draft editor and workspace controller. bind runs once
 * at injection: it maps the editor's tab stream to distinct, default-filled tabs for
 * ModeHandlerAction, then runs a per-tab ViewUpdateAction over every MemoTab value. bindTab ties
 * one tab's button to its click handler, enabled mask, a reaction when the selected tab is
 * disabled, and a delayed content refresh. Every subscription is made through the fragment's
 * Lifecycle scope with errors sent to the ErrorLogger, and tabOrDefault and refreshTabLater are
 * the bodies behind OptionalTabFunc and DelayedTabBindingAction.
 */
package com.cyrizo.fsmemo.binding;

import android.view.View;
import android.view.ViewGroup;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.edit.MemoEditor;
import com.cyrizo.fsmemo.context.EditEvent;
import com.cyrizo.fsmemo.edit.MemoTab;
import com.cyrizo.fsmemo.ext.userdata.InventoryType;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.ext.util.subscriptions.Subscriptions;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.cyrizo.fsmemo.core.BaseFragment;

import java.beans.ConstructorProperties;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import java8.util.Optional;
import rx.Observable;
import rx.internal.operators.OperatorDistinctUntilChanged;

/**
 * Memo presenter class.
 *
 * @see BaseFragment
 */
class MemoPresenter {

    private final BaseFragment fragment;

    @ConstructorProperties("fragment")
    public MemoPresenter(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Presenter binding method.
     *
     * @param errorLogger     the error reporting service
     * @param router          the router provider
     * @param sessionProvider the session manager
     */
    @Inject
    final void bind(ErrorLogger errorLogger, WorkspaceController router,
            SessionManager sessionProvider) {

        MemoEditor draft = router.getDraft();
        BaseFragment baseFragment = fragment;
        View view = baseFragment.requireRootView();
        Lifecycle scope = baseFragment.getScope();
        // Deduplication runs on the raw Optional before mapping, so a repeated value reaches
        // ModeHandlerAction only once; an empty value is turned into the editor's fallback tab by
        // OptionalTabFunc.
        Observable updates = draft.observeTab()
                .lift(OperatorDistinctUntilChanged.instance()).map(OptionalTabFunc.create(draft));
        scope.subscribe(updates, ModeHandlerAction.create(this),
                ErrorReportSubscriber.create(errorLogger));

        // Every per-tab action shares the same updates stream, scope and logger, so all tabs react
        // to one tab sequence.
        Pipeline.fromArray(MemoTab.values()).forEachValue(ViewUpdateAction.create(this, view, draft,
                router, scope, errorLogger, updates, sessionProvider));

    }

    /**
     * Asks to set relevant child fragment.
     *
     * @param tab the tab to show
     */
    final void showTab(MemoTab tab) {
        // A new child fragment is built on every call and replaces whatever is in tab_container:
        // STYLE gets a StylingTabFragment, any other tab an ItemTabFragment set to that tab.
        fragment.getChildFragmentManager().beginTransaction()
        		.replace(R.id.tab_container,
        				tab == MemoTab.STYLE
        				? new StylingTabFragment()
                        : new ItemTabFragment().setModel(tab)).commit();
    }

    /**
     * Resolves the optional tab, falling back to the editor's default.
     */
    static MemoTab tabOrDefault(MemoEditor editor, Optional optionalTab) {
        // ModelTabSupplier is invoked only when the Optional is empty, so a present tab is
        // returned unchanged.
        return (MemoTab) optionalTab.orElseGet(ModelTabSupplier.create(editor));
    }

    /**
     * Binds the tab button of the given tab to its enabled state and content updates.
     */
    static void bindTab(MemoPresenter presenter, View view, MemoEditor editor,
            WorkspaceController router, Lifecycle scope, ErrorLogger errorLogger,
            Observable tabUpdates, SessionManager sessionManager, MemoTab tab) {
        // The tab's button is found by its viewId and must hold a child with id mask; a missing
        // view makes the calls below throw NullPointerException.
        ViewGroup tabView = (ViewGroup) view.findViewById(tab.viewId);
        View mask = tabView.findViewById(R.id.mask);
        tabView.setOnClickListener(ModeClickListener.create(presenter, editor, tab));
        // Enabled state comes from the controller's flag relay for the tab's funcType,
        // deduplicated so the mask changes only on real transitions.
        Observable enabledUpdates = router.getFlagRelay(tab.funcType).lift(OperatorDistinctUntilChanged.instance());
        scope.subscribe(enabledUpdates, ContainerVisibilityAction.create(tabView, mask),
                ErrorLogAction2.create(errorLogger));
        // Each tab update is paired with the enabled flag by Subscriptions.zipPairs; pairs
        // accepted by ModeEntryFunc for this tab are handed to SettingsModelAction with the
        // controller and editor.
        Observable disabledSelection = Subscriptions.zipPairs(tabUpdates, enabledUpdates)
                .filter(ModeEntryFunc.create(tab));
        scope.subscribe(disabledSelection, SettingsModelAction.create(router, editor),
                ErrorLogAction.create(errorLogger));
        Observable contentUpdates;
        // Only RESEMBLANCE, PATTERN and STICKER refresh on inventory changes (GROUP, PATTERN and
        // STICKER); other tabs get an empty stream, so their delayed subscription completes
        // without ever calling the action.
        switch (tab) {
            case RESEMBLANCE:
                contentUpdates = sessionManager.refreshObservable(InventoryType.GROUP);
                break;
            case PATTERN:
                contentUpdates = sessionManager.refreshObservable(InventoryType.PATTERN);
                break;
            case STICKER:
                contentUpdates = sessionManager.refreshObservable(InventoryType.STICKER);
                break;
            default:
                contentUpdates = Observable.empty();
                break;
        }
        // Each content refresh waits one second, then DelayedTabBindingAction re-shows the tab
        // only if it is still current at that moment.
        scope.subscribe(contentUpdates.delay(1L, TimeUnit.SECONDS),
                DelayedTabBindingAction.create(presenter, editor, tab),
                ErrorLogAction3.create(errorLogger));
    }

    /**
     * The field is written before the empty Optional is published and the fragment is swapped; a
     * null tab throws before any state changes.
     */
    static void selectTab(MemoPresenter presenter, MemoEditor editor, MemoTab tab) {
        if (tab == null) {
            throw new NullPointerException("tab");
        }
        editor.tab = tab;
        editor.setTab(Optional.empty());
        presenter.showTab(tab);
    }

    /**
     * An enabled tab is clickable and hides its mask; a disabled one shows it.
     */
    static void updateTabEnabled(ViewGroup tabView, View mask, Boolean enabled) {
        // Auto-unboxing means a null Boolean throws NullPointerException here.
        if (enabled) {
            tabView.setClickable(true);
            mask.setVisibility(View.INVISIBLE);
        } else {
            tabView.setClickable(false);
            mask.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True only when the flag is false and the key is this exact tab: for PATTERN, (PATTERN,
     * false) gives true while (PATTERN, true) or (STICKER, false) gives false; the value is
     * unboxed first, so a null value throws.
     */
    static Boolean isSelectedAndDisabled(MemoTab tab, Map.Entry entry) {
        return !(Boolean) entry.getValue() && entry.getKey() == tab;
    }

    /**
     * Walks the tabs in declaration order and publishes the first one whose funcType is among the
     * controller's active flags; if none is active, the editor's tab is left untouched.
     */
    static void selectFirstAvailableTab(WorkspaceController router, MemoEditor editor) {
        for (MemoTab tab : EnumSet.allOf(MemoTab.class)) {
            EditEvent funcType = tab.funcType;
            if (router.activeFlags.contains(funcType)) {
                editor.setTab(Optional.of(tab));
                break;
            }
        }
    }

    /**
     * Rebinds the tab if it is still the current one once the scoped content delay has passed.
     */
    static void refreshTabLater(MemoPresenter presenter, MemoEditor editor, MemoTab tab) {
        // Identity check on the enum, so a tab replaced during the delay is not re-shown.
        if (editor.tab == tab) {
            presenter.showTab(tab);
        }
    }

}
