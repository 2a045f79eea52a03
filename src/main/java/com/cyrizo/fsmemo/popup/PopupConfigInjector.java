/*
 * Dagger members injector for MoreCoinsPopup. injectMembers first assigns the popup's manager
 * field directly, then reads the other dependencies from the providers held in fields and hands
 * six of them to setupPopup in a single call. Instances come only from the static create method,
 * whose argument order matches the constructor's. The object given to injectMembers must be a
 * MoreCoinsPopup: null raises NullPointerException, and any other type raises ClassCastException.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.app.FacebookSharer;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.cyrizo.fsmemo.common.DialogHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PopupConfigInjector implements MembersInjector {
    private final Provider<PopupManager> managerProvider;
    private final Provider<OverlayManager> hostProvider;
    private final Provider<rx.subjects.BehaviorSubject<LocaleManager>> localeSubjectProvider;
    private final Provider<ErrorLogger> errorLoggerProvider;
    private final Provider<FontCatalog> fontCatalogProvider;
    private final Provider<SessionManager> sessionProvider;
    private final Provider<Router2> contentProvider;
    private final Provider<LocalizedResources> resourcesProvider;
    private final Provider<DialogHelper> dialogProvider;
    private final Provider<FacebookSharer> sharerProvider;

    @Override
    public final void injectMembers(Object o) {
        // Casting null succeeds in Java, so a null target still reaches the explicit
        // NullPointerException below instead of failing on the cast.
        MoreCoinsPopup instance = (MoreCoinsPopup) o;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The manager is assigned before any other provider is read, so setupPopup and
            // anything it triggers can already see popupManager.
            instance.popupManager = managerProvider.get();
            // Providers are read one at a time in declaration order before the call, so a provider
            // that throws stops injection with the manager field already set and setupPopup not
            // yet run.
            OverlayManager host = hostProvider.get();
            rx.subjects.BehaviorSubject<LocaleManager> localeSubject = localeSubjectProvider.get();
            ErrorLogger errorLogger = errorLoggerProvider.get();
            FontCatalog fontCatalog = fontCatalogProvider.get();
            SessionManager session = sessionProvider.get();
            Router2 content = contentProvider.get();
            resourcesProvider.get();
            dialogProvider.get();
            sharerProvider.get();
            instance.setupPopup(host, localeSubject, errorLogger, fontCatalog, session, content);
        }
    }

    private PopupConfigInjector(Provider<PopupManager> m, Provider<OverlayManager> h,
                                Provider<rx.subjects.BehaviorSubject<LocaleManager>> s,
                                Provider<ErrorLogger> e, Provider<FontCatalog> f,
                                Provider<SessionManager> d, Provider<Router2> c,
                                Provider<LocalizedResources> l, Provider<DialogHelper> i,
                                Provider<FacebookSharer> b) {
        // Java assert statements run only when assertions are enabled; with them off, a null
        // provider is stored anyway and fails later with NullPointerException on its first get.
        assert m != null;
        managerProvider = m;
        assert h != null;
        hostProvider = h;
        assert s != null;
        localeSubjectProvider = s;
        assert e != null;
        errorLoggerProvider = e;
        assert f != null;
        fontCatalogProvider = f;
        assert d != null;
        sessionProvider = d;
        assert c != null;
        contentProvider = c;
        assert l != null;
        resourcesProvider = l;
        assert i != null;
        dialogProvider = i;
        assert b != null;
        sharerProvider = b;
    }

    /**
     * Returns the typed MembersInjector<MoreCoinsPopup> even though the class implements the raw
     * interface; every argument must be non-null to satisfy the asserts in the constructor.
     */
    public static MembersInjector<MoreCoinsPopup> create(
            Provider<PopupManager> m, Provider<OverlayManager> h,
            Provider<rx.subjects.BehaviorSubject<LocaleManager>> s,
            Provider<ErrorLogger> e, Provider<FontCatalog> f,
            Provider<SessionManager> d, Provider<Router2> c,
            Provider<LocalizedResources> l, Provider<DialogHelper> i,
            Provider<FacebookSharer> b) {
        return new PopupConfigInjector(m, h, s, e, f, d, c, l, i, b);
    }
}
