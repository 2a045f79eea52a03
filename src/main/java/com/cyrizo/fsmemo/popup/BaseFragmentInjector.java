/*
 * Fills an UnlockFragment with its dependencies. The popup manager is written straight into its
 * field, and the other five providers are each read once and passed together to bindViews. Lombok
 * builds the constructor from the six provider fields in the order they are declared.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.ext.model.StickerItem;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.purchase.SessionManager;

import javax.inject.Provider;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class BaseFragmentInjector<T extends StickerItem> implements dagger.MembersInjector {
    private Provider<PopupManager> configProvider;
    private Provider<OverlayManager> navigatorProvider;
    private Provider<MetadataIndex> sessionProvider;
    private Provider<rx.subjects.BehaviorSubject<LocaleManager>> stateSubjectProvider;
    private Provider<ErrorLogger> errorHandlerProvider;
    private Provider<SessionManager> resourcesProvider;

    @Override
    public final void injectMembers(final Object target) {
        // The cast runs before the null check. A null target passes the cast, so the check below
        // still catches it, while an object of any other type throws ClassCastException here.
        final UnlockFragment stickerDialog = (UnlockFragment) target;
        if (stickerDialog == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        stickerDialog.popupManager = this.configProvider.get();
        stickerDialog.bindViews(this.navigatorProvider.get(), this.sessionProvider.get(), this.stateSubjectProvider.get(), this.errorHandlerProvider.get(), this.resourcesProvider.get());
    }
}
