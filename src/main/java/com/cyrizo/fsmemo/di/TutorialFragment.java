/*
 * Fragment that shows the HTML asset named by its String model in a WebView it builds itself, with
 * TutorialWebViewClient and TutorialJsBridge attached. Its fields are injected in onViewReady
 * through a DaggerTutorialFragmentComponent built on the host activity's component. For
 * tutorial.html, createView also registers a TutorialCompletionCheck with the component;
 * onDestroyView destroys the WebView and removes the fragment's entry. Both the bridge and the
 * locale handler read the injected fields and webView, so injection and view creation have to
 * happen before the page talks back.
 */
package com.cyrizo.fsmemo.di;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioGroup;

import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.ZooActivity;
import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.core.ModelFragment;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.purchase.SessionManager;

import javax.inject.Inject;

import dagger.internal.Preconditions;

public class TutorialFragment extends ModelFragment<String> {

	@Inject SessionManager store;
	@Inject AppPreferences prefs;
	@Inject	LocalizedResources resources;
	@Inject	LocaleManager localeHolder;
	@Inject	rx.subjects.BehaviorSubject<LocaleManager> localeSubject;
	@Inject	ErrorLogger errorReporter;
	@Inject	Router2 navigator;

	@Override
	public void onViewReady() {
		// The host activity must be a ZooActivity; any other host throws ClassCastException here.
		ZooActivityComponent zoo = ((ZooActivity) getActivity()).component;
		ModuleBuilderTwo builder = DaggerTutorialFragmentComponent.builder();
		builder.appComponent = Preconditions.checkNotNull(zoo);
		if (builder.appComponent == null) {
			throw new IllegalStateException(ZooActivityComponent.class.getCanonicalName() + " must be set");
		}
		// Fills the @Inject fields above; the bridges and handlers read prefs, localeHolder,
		// navigator and resources, so this has to run before they are called.
		new DaggerTutorialFragmentComponent(builder, (byte) 0).inject(this);
	}

	WebView webView;
	/**
	 * Starts at 2; TutorialJsBridge sets it to 0 on close_tutorial, and TutorialCompletionCheck
	 * compares it with 0.
	 */
	int tutorialStep=2;

	@SuppressWarnings("deprecation")
	@Override
	public View createView(ViewGroup container) {
		// A WebView left from an earlier view is destroyed before it is replaced, so recreating
		// the view doesn't keep the old one alive.
		if (webView!=null) webView.destroy();
		webView = new WebView(getActivity());
		webView.setLayoutParams(new RadioGroup.LayoutParams(
				RadioGroup.LayoutParams.MATCH_PARENT,
				RadioGroup.LayoutParams.MATCH_PARENT));
		webView.setWebViewClient(new TutorialWebViewClient(this));
		// Client and bridge both hold this fragment; page scripts reach the bridge under the name
		// Android.
		webView.addJavascriptInterface(new TutorialJsBridge(this, getActivity()), "Android");
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.setBackgroundColor(0x00000000);

		// loading actual html file from assets
		webView.loadUrl("file:///android_asset/html/" + model);
		// Only the tutorial page registers a back handler; other models register none.
		if (model.equals("tutorial.html")) getComponent().addEntry(this, TutorialCompletionCheck.create(this));
		return webView;
	}

	@Override
	public void onDestroyView() {
		if (webView!=null) {
			webView.destroy();
			webView = null;
		}
		// Removes the entry that createView added, before the superclass tears the view down.
		getComponent().getEntry(this).remove();
		super.onDestroyView();
	}
}
