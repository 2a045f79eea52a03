/*
 * A fragment that inflates R.layout.fragment_popup, obtains its fields by building a
 * PopupComponent from the host activity's component, and turns JSON messages from its page into
 * navigator actions. The @Inject fields stay null until onViewReady has run inject, so
 * onPageMessage relies on that call having happened first. onDestroy releases the WebView.
 */
package com.cyrizo.fsmemo.di;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.DisplayMode;
import com.cyrizo.fsmemo.MenuFragment;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.ZooActivity;
import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.core.ModelFragment;
import com.google.gson.Gson;

import java.util.Map;

import dagger.internal.Preconditions;
import rx.subjects.BehaviorSubject;

import javax.inject.Inject;

public class PopupFragment extends ModelFragment<String> {
    @Inject BehaviorSubject<LocaleManager> languageSubject;
    @Inject ErrorLogger helper;
    @Inject AppPreferences settings;
    @Inject Router2 navigator;
    WebView webView;

    @Override public final View createView(ViewGroup container) {
        return inflate2(R.layout.fragment_popup, container);
    }

    @Override public final void onViewReady() {
        // The cast requires the host to be a ZooActivity; any other activity throws
        // ClassCastException here.
        ZooActivity activity = (ZooActivity) getActivity();
        ModuleBuilder builder = PopupComponent.builder();
        // checkNotNull throws NullPointerException if the activity has no component yet, so the
        // activity's component must exist before this fragment's view is ready.
        builder.component = Preconditions.checkNotNull(activity.component);
        if (builder.component == null) {
            throw new IllegalStateException(ZooActivityComponent.class.getCanonicalName() + " must be set");
        }
        new PopupComponent(builder, (byte) 0).inject(this);
    }

    @Override public final void onDestroy() {
        super.onDestroy();

        // Destroying and then clearing webView releases its resources once; the null check lets a
        // second onDestroy, or one that runs with no view, pass without error.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    // Dispatches a JSON message by its "method" field.
    void onPageMessage(String json) {
        // A message without a "method" key makes get return null and throws NullPointerException
        // at toString. For {"method":"start_menu"} the navigator shows MenuFragment; unknown
        // methods are ignored, and only back_press is posted to the UI thread.
        String method = new Gson().fromJson(json, Map.class).get("method").toString();
        if (method.equals("back_press")) {
            getActivity().runOnUiThread(() -> navigator.popIfType(DisplayMode.NORMAL));
        } else if (method.equals("start_menu")) {
            navigator.showFragmentOfClass(MenuFragment.class);
        } else if (method.equals("back_to_index")) {
            navigator.popAllEntries();
        }
    }
}
