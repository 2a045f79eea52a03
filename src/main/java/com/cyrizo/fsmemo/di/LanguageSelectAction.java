/*
 * An Rx action that, for each LocaleManager it receives, tells the popup fragment's page which
 * language to select by running a JavaScript call in its WebView.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.LocaleManager;

import rx.functions.Action1;

final class LanguageSelectAction implements Action1<LocaleManager> {
    private final PopupFragment fragment;

    private LanguageSelectAction(PopupFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<LocaleManager> create(PopupFragment fragment) {
        return new LanguageSelectAction(fragment);
    }

    @Override
    public final void call(LocaleManager state) {
        // An empty language string selects 'eng' and any other, such as "de" or "fr", selects
        // 'deu'; loadUrl is posted through runOnUiThread because Android requires WebView calls on
        // the UI thread.
        boolean isSelected = !state.getLocale().getLanguage().equals("");
        if (isSelected) {
            fragment.getActivity().runOnUiThread(() -> fragment.webView.loadUrl("javascript:selectLang('deu');"));
        } else {
            fragment.getActivity().runOnUiThread(() -> fragment.webView.loadUrl("javascript:selectLang('eng');"));
        }
    }
}
