/*
 * Dagger members injector that fills the popupManager field of any PopupFragment from its
 * provider; Lombok generates the constructor that takes that provider.
 */
package com.cyrizo.fsmemo.popup;

import javax.inject.Provider;

import dagger.MembersInjector;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class PopupFragmentInjector<T> implements MembersInjector {
    private Provider<PopupManager> managerProvider;

    @Override
    public final void injectMembers(Object o) {
        // Casting null succeeds, so a null target reaches the explicit NullPointerException; a
        // non-PopupFragment throws ClassCastException.
        PopupFragment instance = (PopupFragment) o;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.popupManager = managerProvider.get();
        }
    }
}
