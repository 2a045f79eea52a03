/*
 * Object exposed to the store popup page's JavaScript: scripts can forward messages to the
 * fragment, ask which view they run in, and fetch the fragment's categoryItems as JSON.
 */
package com.cyrizo.fsmemo.di;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;

class MapJsBridge {

    final StorePopupFragment fragment;
    Context context;

    MapJsBridge(StorePopupFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @JavascriptInterface
    public void console(String statement) {
        fragment.onJsMessage(statement);
    }

    @JavascriptInterface
    public String getView() {
        return "popupFragment";
    }

    @JavascriptInterface
    public String getMap() {
        // Serialized at call time with a new Gson, so the page gets the list as it is right now.
        Gson gson = new Gson();
        return gson.toJson(fragment.categoryItems);
    }
}
