/*
 * Rx action that restyles one text view with the buy string whenever a LocaleManager arrives.
 * MoreCoinsPopup subscribes it to the locale subject for its first row, so that label follows each
 * locale change.
 */
package com.cyrizo.fsmemo.popup;

import android.widget.TextView;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;

final class BuyButtonTextAction implements rx.functions.Action1 {

    private final FontCatalog textFormatter;

    private final TextView textView;

    private BuyButtonTextAction(FontCatalog fontCatalog, TextView textView) {
        this.textFormatter = fontCatalog;
        this.textView = textView;
    }

    public static rx.functions.Action1 create(FontCatalog fontCatalog, TextView textView) {
        return new BuyButtonTextAction(fontCatalog, textView);
    }

    @Override
    public final void call(Object obj) {
        // The emitted object must be a LocaleManager, or the cast throws ClassCastException before
        // any styling happens.
        this.textFormatter.styleForResource(((LocaleManager) obj).getLocale(), R.string.buy).apply(this.textView);
    }
}
