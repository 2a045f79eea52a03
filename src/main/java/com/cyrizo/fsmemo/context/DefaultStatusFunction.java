/*
 * Guava function that gives each EditEvent its own fresh BehaviorSubject seeded with false.
 * FuncStore.create uses it to build one writable status flag per event.
 */
package com.cyrizo.fsmemo.context;

import com.google.common.base.Function;

import rx.subjects.BehaviorSubject;

final class DefaultStatusFunction implements Function<EditEvent, BehaviorSubject<Boolean>> {

    private static final DefaultStatusFunction instance = new DefaultStatusFunction();

    public static Function<EditEvent, BehaviorSubject<Boolean>> getInstance() {
        return instance;
    }

        @Override
        public BehaviorSubject<Boolean> apply(final EditEvent it) {
            return BehaviorSubject.create(false);
        }

}
