/*
 * Stateless Rx mapping function, shared as one instance, that turns a dialog answer into an
 * Optional. YES becomes OptionalUtil.presentMarker() and every other choice becomes empty.
 */
package com.cyrizo.fsmemo.common;

import java8.util.Optional;

import com.cyrizo.fsmemo.ext.util.OptionalUtil;
import com.cyrizo.fsmemo.ext.util.app.DialogChoice;

import rx.functions.Func1;

public final class DialogChoiceMapper implements Func1<DialogChoice, Optional> {
    private static final DialogChoiceMapper instance = new DialogChoiceMapper();

    private DialogChoiceMapper() {
    }

    public static Func1<DialogChoice, Optional> getInstance() {
        return instance;
    }

    @Override
    public final Optional call(DialogChoice dialogChoice) {
        Optional choice;
        // The default branch covers all constants other than YES.
        switch (dialogChoice) {
            case YES: choice = OptionalUtil.presentMarker();
                break;
            default: choice = Optional.empty();
        }
        return choice;
    }
}
