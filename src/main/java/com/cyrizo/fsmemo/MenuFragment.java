package com.cyrizo.fsmemo;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.FacebookSharer;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.di.MenuPopupFragment;
import com.cyrizo.fsmemo.di.StorePopupFragment;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.purchase.DanceComponent;

import javax.inject.Inject;

public class MenuFragment extends BlankPageHolder {
  @Inject LocalizedResources preferences;
  @Inject ErrorLogger errorHandler;
  @Inject FacebookSharer loginManager;
  @Inject MetadataIndex analytics;
  @Inject DanceComponent appComponent;
  @Inject ContentManager navigator;
  @Inject FeedbackIntentFactory closeAction;
  @Inject RateAppIntent reloadAction;
  @Inject BackAction backAction;
  @Inject AppPreferences appSettings;
  @Inject rx.k.c_2<LocaleManager> localeSubject;

  protected final @Override void onViewReady() {
    MainComponentBuilder builder = MainComponent.builder();
    // The cast throws if the fragment is hosted by anything other than a ZooActivity.
    builder.activityComponent = b.a.m.a(ZooActivity.class.cast(getActivity()).component);
    if (builder.activityComponent == null) {
      throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
    }
    new MainComponent(builder).injectInto(this);
  }

  protected final @Override View createView(ViewGroup container) {
    return inflateLayout(R.layout.fragment_menu, container);
  }

  WebView webView;

  /**
   * Callable from any thread: the popup is posted to the UI thread and closes any NORMAL-mode
   * entry first.
   */
  void showStorePopup(final String searchString) {
    getActivity().runOnUiThread(new Runnable() {
      public final @Override void run() {
        navigator.popIfType(DisplayMode.NORMAL);
        navigator.showFragment(new StorePopupFragment().withPage(searchString));
      }
    });
  }

  void showMenuPopup(final String search) {
    getActivity().runOnUiThread(new Runnable() {
      public final @Override void run() {
        navigator.popIfType(DisplayMode.NORMAL);
        navigator.showFragment(new MenuPopupFragment().withKey(search));
      }
    });
  }

  public final @Override void w() {
    super.w();
    // Clearing the field after destroy() means a second w() call skips the WebView.
    if (webView != null) {
      webView.destroy();
      webView = null;
    }
  }
}
