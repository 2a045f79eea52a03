/*
 * JavaScript bridge for the popup page. console takes a JSON string whose "method" chooses one of
 * three actions: close popups, switch between English and German, or buy a crystal pack. WebView
 * runs these calls on a background thread, so each UI change is posted with runOnUiThread. getView
 * gives the page a fixed page name.
 */
package com.cyrizo.fsmemo.di;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.cyrizo.fsmemo.DisplayMode;
import com.cyrizo.fsmemo.billing.CoinProduct;
import com.google.gson.Gson;

import java.util.Locale;
import java.util.Map;

class PopupJsBridge {
       Context context;
       final PopupFragment2 popupFragment;
       PopupJsBridge(PopupFragment2 fragment, Context context) {
                popupFragment = fragment;
                this.context = context;
       }

       @JavascriptInterface
       public void console(String str) {
                // Gson maps JSON objects to a Map and JSON numbers to Double. A message without
                // "method" throws NullPointerException on the next line.
                Map a = new Gson().fromJson(str, Map.class);

                String method = a.get("method").toString();
                if (method.equals("close_all_pop_up")) {
                     popupFragment.getActivity().runOnUiThread(new Runnable() {
                         @Override
                         public final void run() {
                               popupFragment.navigator.popIfType(DisplayMode.NORMAL);
                         }
                     });
                } else if (method.equals("choose_language")) {
                     // A tag of "eng" picks English, and any other tag picks German. The new
                     // locale is then pushed to all subject subscribers.
                     final String tag = a.get("tag").toString();
                     popupFragment.getActivity().runOnUiThread(new Runnable() {
                         @Override
                         public final void run() {
                               if (tag.equals("eng")) {
                                 popupFragment.dataSource.setLocale(Locale.ENGLISH);
                               } else {
                                 popupFragment.dataSource.setLocale(Locale.GERMAN);
                               }
                               popupFragment.dataSubject.onNext(popupFragment.dataSource);
                         }
                     });
                } else if (method.equals("buy_crystals")) {
                      // The tag is 1-based: tag 1 selects CoinProduct.values()[0]. A value of 0 or
                      // one past the last product throws ArrayIndexOutOfBoundsException.
                      int index = ((Double) a.get("tag")).intValue();
                      final CoinProduct coinProduct = CoinProduct.values()[index - 1];
                      // The supplier is created but never used
                      new java8.util.function.Supplier() {
                          @Override
                          public final Object get() {
                               return coinProduct;
                          }
                      };
                      // The purchase call runs on the bridge thread; only closing the popup is
                      // posted to the UI thread.
                      popupFragment.purchaseManager.consumeProduct(coinProduct);
                      popupFragment.getActivity().runOnUiThread(new Runnable() {
                          @Override
                          public final void run() {
                               popupFragment.navigator.popIfType(DisplayMode.NORMAL);
                          }
                      });
                }
       }


       /**
        * The value is a constant and does not depend on the fragment's state.
        */
       @JavascriptInterface
       public String getView() {
                String pageName = "popupFragment";
                return pageName;
       }
}
