/*
 * Popup fragment whose model is a String. It inflates the popup layout, and once its view is ready
 * it builds a component from the hosting activity's component and injects itself through that
 * component. The injected fields and webView are read and set from outside this class during and
 * after injection. In onDestroy the fragment destroys its WebView and clears the reference.
 */
package com.cyrizo.fsmemo.di;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.ZooActivity;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.billing.PurchaseProcessor;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.core.ModelFragment;

import javax.inject.Inject;

public class PopupFragment2 extends ModelFragment<String> {

    @Inject
    rx.subjects.BehaviorSubject<LocaleManager> dataSubject;
    @Inject
    LocaleManager dataSource;
    @Inject
    ErrorLogger errorHandler;
    @Inject
    Router2 navigator;
    @Inject
    AppPreferences settings;
    @Inject
    PurchaseProcessor purchaseManager;

    /**
     * Assigned from outside this class once the view exists; it stays null until then.
     */
    WebView webView;


    @Override
    public final View createView(final ViewGroup viewGroup) {
        return inflate2(R.layout.fragment_popup, viewGroup);
    }

    @Override
    public final void onViewReady() {
        // Builds the injector component from the activity's component
        ComponentBuilderB builder = DaggerComponentA.builder();
        // Requires the host to be a ZooActivity; a missing activity component already makes
        // checkNotNull throw NullPointerException.
        builder.component = dagger.internal.Preconditions.checkNotNull(((ZooActivity) getActivity()).component);
        if (builder.component == null) {
            throw new IllegalStateException(ZooActivityComponent.class.getCanonicalName() + " must be set");
        }
        // Injection happens here, after the view is ready, because the injection code looks views
        // up through getView().
        new DaggerComponentA(builder, (byte) 0).inject(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before injection and prevents a second
        // destroy call.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }


}
