/*
 * Styles one Facebook button child each time it is called with that child: it sets the shared
 * icon, picks the connected or disconnected icon, applies the background, text offset, size and
 * colour from the config, and registers a text callback in the presenter's buttonViews.
 * OptionMenuPresenter.bindFacebookButton calls it once for each of the two children and passes the
 * rounded fbButtonHeight in the index parameter.
 */
package com.cyrizo.fsmemo;

import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.cyrizo.fsmemo.ext.util.Fixed;
import com.cyrizo.fsmemo.ext.view.BitmapView;
import com.cyrizo.fsmemo.core.ScriptGlobals;

final class FbButtonBinder implements java8.util.function.Consumer {

    private final OptionMenuPresenter presenter;
    private final OptionMenuConfig config;
    private final Bitmap icon;
    private final View view;
    private final ScriptGlobals scope;
    private final int index;

    private FbButtonBinder(OptionMenuPresenter presenter, OptionMenuConfig config, Bitmap icon, View view, ScriptGlobals scope, int index) {
        this.presenter = presenter;
        this.config = config;
        this.icon = icon;
        this.view = view;
        this.scope = scope;
        this.index = index;
    }

    public static java8.util.function.Consumer create(OptionMenuPresenter presenter, OptionMenuConfig config, Bitmap icon, View view, ScriptGlobals scope, int index) {
        return new FbButtonBinder(presenter, config, icon, view, scope, index);
    }

    @Override
    public void accept(Object o) {
        View c = (View)o;

        BitmapView fbIcon = (BitmapView)c.findViewById(R.id.fb_icon);
        BitmapView buttonIcon = (BitmapView)c.findViewById(R.id.icon);
        TextView text = (TextView)c.findViewById(R.id.text);

        config.fbIconSp.applyTo(fbIcon);
        fbIcon.bitmap = icon;

        // bindFacebookButton passes the connected child as view, so only that child gets
        // fb_connected and the other child gets fb_disconnected.
        String fb = (c == view) ? "fb_connected" : "fb_disconnected";
        buttonIcon.bitmap = presenter.settings.loadBitmap(fb);
        config.fbButtonIconSp.applyTo(buttonIcon);

        c.setBackground(config.fbButtonBg.toDrawable(1.0));
        text.setTranslationX(config.fbButtonTextOffsetX);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.fbButtonTextSize.floatValue());
        text.setTextColor(config.fbButtonTextColor.argb);
        // The icon key doubles as the buttonViews key, so the two children get separate entries;
        // unlike menu items, which store their TextView, this stores a FontStyle consumer.
        presenter.buttonViews.put(fb, Fixed.of(TextRenderAction.create(text, config, c, scope, index)));

    }
}
