/*
 * Dagger component with one inject method per popup type. PopupFragment.onViewReady picks by
 * reflection the method whose only parameter is exactly the popup's runtime class, so each new
 * popup subclass needs its own entry here.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.app.di.FragmentScope;
import com.cyrizo.fsmemo.ext.annotation.TypeTagC;

import dagger.Component;

@Component
@FragmentScope
@TypeTagC
public interface PopupComponent {
    void inject(MoreCoinsPopup instance);

    void inject(ReminderSettingsFragment instance);

    void inject(LanguageScreen instance);

    void inject(StickerListFragment instance);

    void inject(ConnectFacebookDialog instance);

    void inject(ExitDialog instance);

    void inject(WatchTrailerDialog instance);

    void inject(BuyCoinsDialog instance);

    void inject(PatternUnlockFragment instance);

    void inject(FbShareScreen fbShareScreen);

    void inject(Screen instance);
}
