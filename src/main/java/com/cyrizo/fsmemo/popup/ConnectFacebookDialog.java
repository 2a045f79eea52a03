/*
 * Builds the Facebook-connect popup when setup is injected. It reads the login, close and content
 * views from the root view, swaps their images on each locale value, and mounts three character
 * frames into the ws layout. The close button only hides the dialog, while the login button's
 * listener comes from ClickHandler. The static helpers take the dialog as an explicit argument
 * instead of using an instance.
 */
package com.cyrizo.fsmemo.popup;

import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.app.FacebookSharer;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.ext.model.Sprite;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.cyrizo.fsmemo.index.Index;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.metadata.mount.MountableImage;
import com.cyrizo.fsmemo.core.ScriptGlobals;
import com.facebook.drawee.view.SimpleDraweeView;

import javax.inject.Inject;

/**
 * Fb connect dialog.
 */
public class ConnectFacebookDialog extends PopupFragment<Void> {
    /**
     * Density.
     */
    double density;

    /**
     * Initializes the dialog.
     *
     * @param errorHandler    Logs errors.
     * @param localeManager   Source of the display density.
     * @param metadata        Looks up the characters shown.
     * @param localeState     Emits the current locale.
     * @param fragmentHost    Hides the dialog.
     * @param facebookSharer  Called when the login button is clicked.
     */
    @Inject
    final void setup(final ErrorLogger errorHandler, final LocalizedResources localeManager,
                     final MetadataIndex metadata, final rx.subjects.BehaviorSubject<LocaleManager> localeState,
                     final OverlayManager fragmentHost, final FacebookSharer facebookSharer) {
        // Kept on the dialog because bindFrame multiplies the frame offsets by it.
        density = localeManager.getDensity();
        final SimpleDraweeView loginWithFb = (SimpleDraweeView) requireRootView().findViewById(R.id.login_with_fb);
        final SimpleDraweeView btnClose = (SimpleDraweeView) requireRootView().findViewById(R.id.btn_close);
        final SimpleDraweeView fbContent = (SimpleDraweeView) requireRootView().findViewById(R.id.fb_content);

        // doubleScale is scaleSubject with each value multiplied by 0.4, so 1.0 becomes 0.4. Both
        // the mapped stream and the raw stream are passed to the frame binder.
        final rx.Observable doubleScale = scaleSubject.map(DoubleScaleFunction.instance());
        final FrameLayout whiteSquare = (FrameLayout) requireRootView().findViewById(R.id.ws);
        btnClose.setImageURI(Uri.parse("res:///2130837635"));

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                fragmentHost.hideFragment(ConnectFacebookDialog.this);
            }
        });

        // Because localeState is a BehaviorSubject, the latest locale reaches this subscriber at
        // once. The images are therefore set on first bind and again on each later change.
        getScope().subscribe(localeState, new rx.functions.Action1() {
            @Override
            public final void call(final Object localeManager_) {
                final LocaleManager localeManager = (LocaleManager)localeManager_;
                // Only the language part of the locale is compared, so any ja, zh or ko region
                // picks the same images, and every other language falls to default.
                switch (localeManager.getLocale().getLanguage()) {
                    case "ja": {
                        loginWithFb.setImageURI(Uri.parse("res:///2130837830"));
                        fbContent.setImageURI(Uri.parse("res:///2130837682"));
                        break;
                    }
                    case "zh": {
                        loginWithFb.setImageURI(Uri.parse("res:///2130837832"));
                        fbContent.setImageURI(Uri.parse("res:///2130837684"));
                        break;
                    }
                    case "ko": {
                        loginWithFb.setImageURI(Uri.parse("res:///2130837831"));
                        fbContent.setImageURI(Uri.parse("res:///2130837683"));
                        break;
                    }
                    default: {
                        loginWithFb.setImageURI(Uri.parse("res:///2130837829"));
                        fbContent.setImageURI(Uri.parse("res:///2130837681"));
                        break;
                    }
                }
            }
        }, new rx.functions.Action1() {
            @Override
            public final void call(final Object throwable_) {
                final Throwable throwable = (Throwable)throwable_;
                errorHandler.log(throwable);
            }
        });

        // The order of these names fixes each one's index in forEachIndexed.
        final Pipeline sliders = Pipeline.of(new String[]{"Molly", "Pengy", "Buta"});
        final Index index = metadata.getIndex();
        // Each name goes through a lookup built on the metadata index before FrameBinder receives
        // it together with its index.
        sliders.transform(CacheLookupFunction.create(index))
                .forEachIndexed(FrameBinder.create(this, metadata, doubleScale, scaleSubject, whiteSquare));
        loginWithFb.setOnClickListener(ClickHandler.create(this, fragmentHost, facebookSharer));
    }

    // Places the frame of a character, shifted horizontally by its position in the list.
    static void bindFrame(ConnectFacebookDialog dialog, rx.Observable scaled, rx.Observable progress, FrameLayout layout,
                            Sprite pack, int position) {
        // The offset is 161 times density times (position minus one). Position 1 sits at zero,
        // position 0 is one step left and position 2 is one step right; at density 2.0 one step is
        // 322.
        MountableImage.ofScaledFixed(161.0 * dialog.density * (position - 1), pack, scaled.map(DoubleMapper.getInstance()), progress)
                .mount(layout);
    }

    /**
     * Hides the dialog before asking facebookSharer to fetch friends, so the popup is gone
     * whatever the fetch then does.
     */
    static void handleClick(ConnectFacebookDialog dialog, OverlayManager fragmentHost, FacebookSharer facebookSharer) {
        fragmentHost.hideFragment(dialog);
        facebookSharer.fetchFriends();
    }

    /**
     * Scales a value by 0.801, so 2.0 gives 1.602. A null argument throws NullPointerException on
     * unboxing.
     */
    static Double scaleDensity(Double value) {
        return 0.801 * value;
    }

    /**
     * {@inheritDoc}
     *
     * @return {@code "connect_with_fb"}.
     */
    @Override
    protected final String key() {
        return "connect_with_fb";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void bindGlobals(final ScriptGlobals globals) {
    }
}
