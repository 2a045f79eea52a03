package com.cyrizo.fsmemo.di;

final class CrystalAmountSubscriber implements rx.functions.Action1 {

  private final WebFragment fragment;

  private CrystalAmountSubscriber(WebFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(WebFragment fragment) {
    return new CrystalAmountSubscriber(fragment);
  }

  /** Stores the new crystal amount and passes it to the page. */
  @Override
public final void call(Object _updateParameter) {
    // Stored before the post so that PopupWebViewClient2 sends this amount on the next page load.
    Long crystalAmount = (Long) _updateParameter;
    fragment.crystalAmount = crystalAmount;
    // Posted so that loadUrl runs on the WebView's thread, on the view that posted it.
    android.webkit.WebView webView = fragment.webView;
    webView.post(() -> {
      String str = "javascript:crystalAmount(" + crystalAmount + ")";
      webView.loadUrl(str);
    });
  }
}
