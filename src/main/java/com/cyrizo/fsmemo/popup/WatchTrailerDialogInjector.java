/*
 * Sets up a WatchTrailerDialog during injection. After storing the popup manager, it reads the
 * providers, then finds the title, content, watch, close and coins views in the dialog's root
 * view. The coins label shows the session's task gold for WATCH_TRAILER in the numeral typeface,
 * and a locale subscription swaps the title and content images and nudges the coins label. Watch
 * taps go to the trailer launcher, and close taps hide the dialog through the overlay manager. The
 * root view must already exist, since requireRootView is called for each lookup.
 */
package com.cyrizo.fsmemo.popup;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.TrailerAdLauncher;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.ext.userdata.TaskType;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.cyrizo.fsmemo.common.DialogHelper;
import com.facebook.drawee.view.SimpleDraweeView;

import javax.inject.Provider;

public final class WatchTrailerDialogInjector implements dagger.MembersInjector<WatchTrailerDialog> {
    private final Provider<PopupManager> popupManagerProvider;
    private final Provider<OverlayManager> navigatorProvider;
    private final Provider<LocalizedResources> localizedResourcesProvider;
    private final Provider<rx.subjects.BehaviorSubject<LocaleManager>> stateSubjectProvider;
    private final Provider<ErrorLogger> errorHandlerProvider;
    private final Provider<FontCatalog> fontCatalogProvider;
    private final Provider<DialogHelper> dialogHelperProvider;
    private final Provider<TrailerAdLauncher> trailerAdLauncherProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    @Override
    public final void injectMembers(final WatchTrailerDialog watchTrailer) {
        // A null dialog fails here, before any provider is read.
        if (watchTrailer == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider's get() below runs exactly once per injection, in field order.
        watchTrailer.popupManager = this.popupManagerProvider.get();
        final OverlayManager fragmentHost = this.navigatorProvider.get();
        this.localizedResourcesProvider.get();
        final rx.subjects.BehaviorSubject<LocaleManager> stateSubject = this.stateSubjectProvider.get();
        final ErrorLogger errorHandler = this.errorHandlerProvider.get();
        final FontCatalog fontCatalog = this.fontCatalogProvider.get();
        this.dialogHelperProvider.get();
        final TrailerAdLauncher trailerAdLauncher = this.trailerAdLauncherProvider.get();
        final SessionManager sessionManager = this.sessionManagerProvider.get();
        final SimpleDraweeView title = (SimpleDraweeView)watchTrailer.requireRootView().findViewById(R.id.title);
        final SimpleDraweeView content = (SimpleDraweeView)watchTrailer.requireRootView().findViewById(R.id.content);
        final SimpleDraweeView watch = (SimpleDraweeView)watchTrailer.requireRootView().findViewById(R.id.btn_watch);
        final SimpleDraweeView close = (SimpleDraweeView)watchTrailer.requireRootView().findViewById(R.id.btn_close);
        // coins is a plain TextView, unlike the four image views, so it takes a typeface and text
        // rather than an image URI.
        final TextView coins = (TextView)watchTrailer.requireRootView().findViewById(R.id.btn_coins);
        watch.setImageURI(Uri.parse("res:///2130837818"));
        close.setImageURI(Uri.parse("res:///2130837635"));
        coins.setTypeface(fontCatalog.numeralTypeface());
        // The gold amount is read once, here, and written as decimal text, so 50 becomes "50".
        // Nothing in this method refreshes it later.
        coins.setText(String.valueOf(sessionManager.getSession().getTaskGold(TaskType.WATCH_TRAILER)));
        // The dialog's scope receives the locale subject. As a BehaviorSubject it gives the newest
        // locale to this subscriber right away, so the images and offset are set on first bind and
        // after every change.
        watchTrailer.getScope().subscribe(stateSubject, new rx.functions.Action1() {
            @Override
            public final void call(final Object localeManager_) {
                final LocaleManager localeManager = (LocaleManager)localeManager_;
                final String localeCode = localeManager.getLocale().getLanguage();
                // Only the language code is matched. ja, zh and ko each get their own title and
                // content images, and any other language uses the default pair.
                switch (localeCode) {
                    case "ja": {
                        title.setImageURI(Uri.parse("res:///2130837717"));
                        content.setImageURI(Uri.parse("res:///2130837899"));
                        // Every branch sets the translation, so switching from ko back to another
                        // language undoes the -3 shift instead of keeping it.
                        coins.setTranslationX(0.0f);
                        break;
                    }
                    case "zh": {
                        title.setImageURI(Uri.parse("res:///2130837719"));
                        content.setImageURI(Uri.parse("res:///2130837901"));
                        coins.setTranslationX(0.0f);
                        break;
                    }
                    case "ko": {
                        title.setImageURI(Uri.parse("res:///2130837718"));
                        content.setImageURI(Uri.parse("res:///2130837900"));
                        // Only Korean moves the coins label 3 pixels left; the translation is
                        // measured in pixels from its laid-out position.
                        coins.setTranslationX(-3.0f);
                        break;
                    }
                    default: {
                        title.setImageURI(Uri.parse("res:///2130837716"));
                        content.setImageURI(Uri.parse("res:///2130837898"));
                        coins.setTranslationX(0.0f);
                        break;
                    }
                }
            }
        }, new rx.functions.Action1() {
            // Errors from the locale stream are passed to errorHandler rather than rethrown.
            @Override
            public final void call(final Object throwable_) {
                final Throwable throwable = (Throwable)throwable_;
                errorHandler.log(throwable);
            }
        });
        // A tap on watch shows the trailer, as the pages' watch_video does.
        watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                trailerAdLauncher.showTrailer();
            }
        });
        // Closing goes through fragmentHost, so the overlay manager, not the dialog, removes the
        // popup.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                fragmentHost.hideFragment(watchTrailer);
            }
        });
    }

    private WatchTrailerDialogInjector(final Provider<PopupManager> popupManagerProvider, final Provider<OverlayManager> navigatorProvider, final Provider<LocalizedResources> localizedResourcesProvider, final Provider<rx.subjects.BehaviorSubject<LocaleManager>> stateSubjectProvider, final Provider<ErrorLogger> errorHandlerProvider, final Provider<FontCatalog> fontCatalogProvider, final Provider<DialogHelper> dialogHelperProvider, final Provider<TrailerAdLauncher> trailerAdLauncherProvider, final Provider<SessionManager> sessionManagerProvider) {
        // These asserts run only when Java assertions are enabled. With assertions off, a null
        // provider fails at its first get() in injectMembers.
        assert popupManagerProvider != null;
        this.popupManagerProvider = popupManagerProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert localizedResourcesProvider != null;
        this.localizedResourcesProvider = localizedResourcesProvider;
        assert stateSubjectProvider != null;
        this.stateSubjectProvider = stateSubjectProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert fontCatalogProvider != null;
        this.fontCatalogProvider = fontCatalogProvider;
        assert dialogHelperProvider != null;
        this.dialogHelperProvider = dialogHelperProvider;
        assert trailerAdLauncherProvider != null;
        this.trailerAdLauncherProvider = trailerAdLauncherProvider;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    /**
     * The private constructor leaves this factory as the only way to build the injector, and each
     * call returns a new one.
     */
    public static dagger.MembersInjector<WatchTrailerDialog> create(final Provider<PopupManager> popupManagerProvider, final Provider<OverlayManager> navigatorProvider, final Provider<LocalizedResources> localizedResourcesProvider, final Provider<rx.subjects.BehaviorSubject<LocaleManager>> stateSubjectProvider, final Provider<ErrorLogger> errorHandlerProvider, final Provider<FontCatalog> fontCatalogProvider, final Provider<DialogHelper> dialogHelperProvider, final Provider<TrailerAdLauncher> trailerAdLauncherProvider, final Provider<SessionManager> sessionManagerProvider) {
        return new WatchTrailerDialogInjector(popupManagerProvider, navigatorProvider, localizedResourcesProvider, stateSubjectProvider, errorHandlerProvider, fontCatalogProvider, dialogHelperProvider, trailerAdLauncherProvider, sessionManagerProvider);
    }
}
