/*
 * Injects a PatternUnlockFragment. The popup manager is written straight into its field, then the
 * five other providers are each read once and passed together to bindViews. The fields are final
 * and set only through the private constructor, which create calls, so an injector's providers
 * never change.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.purchase.SessionManager;

import javax.inject.Provider;

public final class ProductDialogInjector implements dagger.MembersInjector<PatternUnlockFragment> {
    private final Provider<PopupManager> configProvider;
    private final Provider<OverlayManager> navigatorProvider;
    private final Provider<MetadataIndex> sessionProvider;
    private final Provider<rx.subjects.BehaviorSubject<LocaleManager>> stateSubjectProvider;
    private final Provider<ErrorLogger> errorHandlerProvider;
    private final Provider<SessionManager> resourcesProvider;

    @Override
    public final void injectMembers(final PatternUnlockFragment productDialog) {
        // A null target fails here with a clear message, before any provider is read.
        if (productDialog == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        productDialog.popupManager = this.configProvider.get();
        // The arguments must stay in bindViews' parameter order: overlay manager, metadata index,
        // locale subject, error logger, session manager.
        productDialog.bindViews(this.navigatorProvider.get(), this.sessionProvider.get(), this.stateSubjectProvider.get(), this.errorHandlerProvider.get(), this.resourcesProvider.get());
    }

    private ProductDialogInjector(final Provider<PopupManager> configProvider, final Provider<OverlayManager> navigatorProvider, final Provider<MetadataIndex> sessionProvider, final Provider<rx.subjects.BehaviorSubject<LocaleManager>> stateSubjectProvider, final Provider<ErrorLogger> errorHandlerProvider, final Provider<SessionManager> resourcesProvider) {
        // These asserts fire only when Java assertions are enabled. Otherwise a null provider
        // shows up as a NullPointerException at the first injectMembers call.
        assert configProvider != null;
        this.configProvider = configProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert stateSubjectProvider != null;
        this.stateSubjectProvider = stateSubjectProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * This is the only public way to build the injector, and each call returns a new instance.
     */
    public static dagger.MembersInjector<PatternUnlockFragment> create(final Provider<PopupManager> configProvider, final Provider<OverlayManager> navigatorProvider, final Provider<MetadataIndex> sessionProvider, final Provider<rx.subjects.BehaviorSubject<LocaleManager>> stateSubjectProvider, final Provider<ErrorLogger> errorHandlerProvider, final Provider<SessionManager> resourcesProvider) {
        return new ProductDialogInjector(configProvider, navigatorProvider, sessionProvider, stateSubjectProvider, errorHandlerProvider, resourcesProvider);
    }
}
