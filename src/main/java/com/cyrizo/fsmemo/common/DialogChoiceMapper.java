package com.cyrizo.fsmemo.common;

import c.b.cb;

import com.cyrizo.fsmemo.ext.util.OptionalUtil;
import com.cyrizo.fsmemo.ext.util.app.DialogChoice;

import rx.d.aa;

/**
 * Stateless, so one shared instance serves every caller.
 */
public final class DialogChoiceMapper implements aa<DialogChoice, cb> {
    private static final DialogChoiceMapper instance = new DialogChoiceMapper();

    private DialogChoiceMapper() {
    }

    public static aa<DialogChoice, cb> getInstance() {
        return instance;
    }

    @Override
    public final cb a(DialogChoice dialogChoice) {
        cb choice;
        // Only YES maps to OptionalUtil.presentMarker(); every other choice maps to cb.a(). A null
        // choice throws NullPointerException at the switch.
        switch (dialogChoice) {
            case YES: choice = OptionalUtil.presentMarker();
                break;
            default: choice = cb.a();
        }
        return choice;
    }
}
