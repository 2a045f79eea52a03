/*
 * Shared function that maps every EditEvent to the single FuncStore.falseStatus observable, so the
 * default store's flags only ever emit false.
 */
package com.cyrizo.fsmemo.context;

import com.google.common.base.Function;

import rx.Observable;

final class InitialStatusFunction
    implements Function<EditEvent, Observable<Boolean>> {

    private static final InitialStatusFunction instance = new InitialStatusFunction();

    public static Function<EditEvent, Observable<Boolean>> getInstance() {
        return instance;
    }

        @Override
        public Observable<Boolean> apply(final EditEvent input) {
            return FuncStore.falseStatus;
        }

}
