/*
 * Hosts the web page popup and holds the injected services and shared state that WebBridge2 and
 * PopupWebViewClient2 read and write. onViewReady builds an injector from the hosting activity's
 * component and fills the fields, so those collaborators depend on it having run first. openPage
 * turns a page id into one of three outcomes: a locked-page popup, a first-use popup or the
 * editor.
 */
package com.cyrizo.fsmemo.di;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cyrizo.fsmemo.BlankPageHolder;
import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.DailyBonusController;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.ZooActivity;
import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.api.ApiService;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.FacebookSharer;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.TrailerAdLauncher;
import com.cyrizo.fsmemo.billing.PurchaseProcessor;
import com.cyrizo.fsmemo.binding.EditFragment;
import com.cyrizo.fsmemo.edit.MemoPreview;
import com.cyrizo.fsmemo.edit.MemoTarget;
import com.cyrizo.fsmemo.common.DialogHelper;
import com.cyrizo.fsmemo.ext.userdata.InventoryType;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.purchase.SessionManager;

import java.util.List;

import javax.inject.Inject;

public class WebFragment extends BlankPageHolder {

    @Inject ErrorLogger errorHandler;
    @Inject TrailerAdLauncher rewardedAds;
    @Inject FacebookSharer facebook;
    @Inject DialogHelper dialogs;
    @Inject PurchaseProcessor purchases;
    @Inject DailyBonusController gameState;
    @Inject MetadataIndex groupRepository;
    @Inject SessionManager userSession;
    @Inject Router2 navigator;
    @Inject AppPreferences settings;
    @Inject LocalizedResources resources;

    @Inject LocaleManager locale;
    @Inject rx.subjects.BehaviorSubject<LocaleManager> localeSubject;
    @Inject ApiService billing;

    /**
     * Set by the unlock_all_version1 bridge command. A value of 0 means the cost is not yet known,
     * and a buy request then does nothing.
     */
    long fullVersionCost;
    /**
     * Passed to setupIndex after each page load.
     */
    long crystalAmount;
    /**
     * Set by openPage to the integer string of the page id, such as "7"; null until openPage first
     * runs.
     */
    String selectedPageId;

    /**
     * Null again after onDestroyView.
     */
    WebView webView;

    @Override public final void onViewReady() {
        ModuleBuilderThree builder = DaggerPopupInjector.builder();
        // The activity must be a ZooActivity whose component is already built; checkNotNull
        // rejects a null component.
        builder.appComponent = dagger.internal.Preconditions.checkNotNull(((ZooActivity) getActivity()).component);
        if (builder.appComponent == null) {
            throw new IllegalStateException(ZooActivityComponent.class.getCanonicalName() + " must be set");
        }
        new DaggerPopupInjector(builder, (byte) 0).inject(this);
    }

    @Override public final View createView(final ViewGroup container) {
        return inflate2(R.layout.fragment_popup, container);
    }

    void openPage(Double pid) {
        // The id is truncated to int, so 7.9 gives "7".
        String pageId = String.valueOf(pid.intValue());
        selectedPageId = pageId;
        // The index must hold a group for pageId. The group's first member is opened in the
        // editor.
        final List<String> groupPages = groupRepository.getIndex().groups.get(pageId).members;
        // An owned page shows the first-use popup until firstTimeUseChars records it. After that,
        // it opens the editor on the group's first member with its default pattern. A page that is
        // not owned shows the locked popup.
        if (userSession.getSession().hasInventoryItem(InventoryType.GROUP, pageId)) {
            if (!settings.firstTimeUseChars.keySet().contains(pageId)) {
                webView.post(() -> webView.loadUrl("javascript:callFreeFillyPop(" + pageId + ")"));
            } else {
                navigator.showFragment(new EditFragment().setModel(
                        MemoTarget.forEdit(
                                MemoPreview.create(groupPages.get(0), groupRepository.getIndex().pickDefaultPattern(groupPages.get(0))))));
            }
        } else {
            webView.post(() -> webView.loadUrl("javascript:callLockFillyPop(" + pageId + ")"));
        }
    }

    @Override public final void onDestroyView() {
        super.onDestroyView();
        // The null check makes a second call, or a call made before any WebView is set, do
        // nothing. Clearing the field after destroy makes later null checks skip the destroyed
        // view.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

}
