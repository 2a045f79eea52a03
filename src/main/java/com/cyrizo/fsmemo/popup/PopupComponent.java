package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.app.di.ThreadQualifier;
import com.cyrizo.fsmemo.ext.annotations.ComponentTag;

import dagger.Component;

/**
 * Each popup type needs its own overload here; PopupFragment picks one by reflection on the exact
 * class, so parameter types must stay distinct.
 */
@Component
@ThreadQualifier
@ComponentTag
public interface PopupComponent {
    void inject(MoreCoinsPopup instance);

    void inject(ReminderSettingsFragment instance);

    void inject(LanguageScreen instance);

    void inject(StickerListFragment instance);

    void inject(ConnectFacebookDialog instance);

    void inject(ConfirmPopup instance);

    void inject(WatchTrailerDialog instance);

    void inject(AlertPopup instance);

    void inject(PatternUnlockFragment instance);

    void inject(FbShareScreen fbShareScreen);

    void inject(InfoPopup instance);
}
