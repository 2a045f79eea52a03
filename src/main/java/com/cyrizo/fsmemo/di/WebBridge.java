/*
 * Object exposed to a WebView's JavaScript: pages can read the fixed view name "aboutUs" and send
 * messages that console forwards to the PopupFragment.
 */
package com.cyrizo.fsmemo.di;

import android.content.Context;
import android.webkit.JavascriptInterface;

class WebBridge {
    final PopupFragment app;
    Context context;

    WebBridge(PopupFragment app, Context activity) {
        this.app = app;
        this.context = activity;
    }

    @JavascriptInterface
    public String getView() {
        return "aboutUs";
    }

    /**
     * WebView calls JavascriptInterface methods on its own background thread, not the UI thread.
     */
    @JavascriptInterface
    public void console(final String jsonCommand) {
        app.onPageMessage(jsonCommand);
    }
}
