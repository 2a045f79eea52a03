package com.cyrizo.fsmemo.di;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cyrizo.fsmemo.ActivityComponent;
import com.cyrizo.fsmemo.ContentManager;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.ZooActivity;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.billing.PurchaseProcessor;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.core.ModelFragment;

import javax.inject.Inject;

/**
 * Popup fragment whose String model selects the page and the JavaScript call to run. Its injected
 * fields are filled in onViewReady, after the view is inflated.
 */
public class PopupFragment2 extends ModelFragment<String> {

    @Inject
    rx.k.c_2<LocaleManager> dataSubject;
    @Inject
    LocaleManager dataSource;
    @Inject
    ErrorLogger errorHandler;
    @Inject
    ContentManager navigator;
    @Inject
    AppPreferences settings;
    @Inject
    PurchaseProcessor purchaseManager;

    WebView webView;


    @Override
    protected final View createView(final ViewGroup viewGroup) {
        return inflate2(R.layout.fragment_popup, viewGroup);
    }

    @Override
    protected final void onViewReady() {
        // Builds the injector component from the activity's component
        PopupFragmentInjectorBuilder builder = DaggerPopupFragmentInjector.builder();
        // The host activity must be a ZooActivity; any other activity fails this cast.
        builder.activityComponent = b.a.m.a(((ZooActivity) j()).component);
        if (builder.activityComponent == null) {
            throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
        }
        new DaggerPopupFragmentInjector(builder).inject(this);
    }

    @Override
    public final void w() {
        super.w();
        // The WebView is destroyed once and then cleared, so a later call skips it.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }


}
