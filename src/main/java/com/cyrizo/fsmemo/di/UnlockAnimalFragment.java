/*
 * Fragment whose model is a group id string and whose screen is a WebView popup. Its dependencies
 * are injected once its view is ready, and the WebView it holds is torn down with the view. The
 * package-private fields memoId and webView are shared with the JavaScript bridge and page client
 * in this package, which read them after injection.
 */
package com.cyrizo.fsmemo.di;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.ZooActivity;
import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.FacebookSharer;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.TrailerAdLauncher;
import com.cyrizo.fsmemo.billing.PurchaseProcessor;
import com.cyrizo.fsmemo.common.DialogHelper;
import com.cyrizo.fsmemo.core.ModelFragment;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.purchase.SessionManager;

import javax.inject.Inject;

public class UnlockAnimalFragment extends ModelFragment<String> {

    /**
     * Group id copied from the model during injection and read by the JavaScript bridge when
     * unlocking.
     */
    String memoId;
    WebView webView;
    @Inject LocalizedResources resources;
    @Inject FacebookSharer facebookSession;
    @Inject DialogHelper dialogs;
    @Inject PurchaseProcessor purchaser;
    @Inject MetadataIndex gameData;
    @Inject SessionManager economy;
    @Inject ErrorLogger errorReporter;
    @Inject Router2 navigator;
    @Inject AppPreferences localeProvider;
    @Inject rx.subjects.BehaviorSubject<LocaleManager> dataSubject;
    @Inject TrailerAdLauncher videoAds;

@Override
    public final View createView(ViewGroup container) {
        return inflate2(R.layout.fragment_popup, container);
    }
   @Override
    public final void onViewReady() {
        // Builds a fragment-level component from the hosting ZooActivity's component and injects
        // this fragment; checkNotNull throws a NullPointerException when that component is null.
        ComponentBuilderC builder = DaggerComponentB.builder();
        builder.component = dagger.internal.Preconditions.checkNotNull(((ZooActivity) getActivity()).component);
        if (builder.component == null) {
            throw new IllegalStateException(ZooActivityComponent.class.getCanonicalName() + " must be set");
        }
        new DaggerComponentB(builder, (byte) 0).inject(this);
    }


    @Override
    public final void onDestroyView() {
        // The check skips a WebView that was never assigned or was already destroyed, so a
        // repeated call does nothing here.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
