/*
 * Menu fragment whose dependencies are injected once its view is ready and whose WebView page
 * drives navigation. MenuJavascriptBridge and MenuWebViewClient read its package-private fields
 * and call showStorePopup and showMenuPopup, which post router work to the UI thread. onDestroy
 * releases the WebView.
 */
package com.cyrizo.fsmemo;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.FacebookSharer;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.di.PopupFragment2;
import com.cyrizo.fsmemo.di.StorePopupFragment;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.purchase.SessionManager;

import javax.inject.Inject;

public class MenuFragment extends BlankPageHolder {
  @Inject LocalizedResources preferences;
  @Inject ErrorLogger errorHandler;
  @Inject FacebookSharer loginManager;
  @Inject MetadataIndex analytics;
  @Inject SessionManager appComponent;
  @Inject Router2 navigator;
  @Inject FeedbackIntentFactory closeAction;
  @Inject RateAppIntent reloadAction;
  @Inject JoinUsIntent backAction;
  @Inject AppPreferences appSettings;
  @Inject rx.subjects.BehaviorSubject<LocaleManager> localeSubject;

  public final @Override void onViewReady() {
    ComponentBuilder builder = MainComponent.builder();
    // The owning activity must be a ZooActivity; its component becomes the parent of
    // MainComponent, and checkNotNull throws if that component is null.
    builder.component = dagger.internal.Preconditions.checkNotNull(ZooActivity.class.cast(getActivity()).component);
    if (builder.component == null) {
      throw new IllegalStateException(ZooActivityComponent.class.getCanonicalName() + " must be set");
    }
    new MainComponent(builder, (byte) 0).injectInto(this);
  }

  public final @Override View createView(ViewGroup container) {
    return inflate2(R.layout.fragment_menu, container);
  }

  WebView webView;

  /**
   * The JavaScript bridge calls this off the UI thread, so navigation is posted to it;
   * searchString becomes the StorePopupFragment model, for example buy_memo.html.
   */
  void showStorePopup(final String searchString) {
    getActivity().runOnUiThread(new Runnable() {
      public final @Override void run() {
        navigator.popIfType(DisplayMode.NORMAL);
        navigator.showFragment(new StorePopupFragment().setModel(searchString));
      }
    });
  }

  void showMenuPopup(final String search) {
    getActivity().runOnUiThread(new Runnable() {
      public final @Override void run() {
        navigator.popIfType(DisplayMode.NORMAL);
        navigator.showFragment(new PopupFragment2().setModel(search));
      }
    });
  }

  public final @Override void onDestroy() {
    super.onDestroy();
    // The null check and reset make a repeated onDestroy skip the WebView.
    if (webView != null) {
      webView.destroy();
      webView = null;
    }
  }
}
