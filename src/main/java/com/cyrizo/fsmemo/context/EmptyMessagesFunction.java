/*
 * Shared Guava function that maps every EditEvent to an always-false string predicate. The default
 * FuncStore uses it, so no message matches any event there.
 */
package com.cyrizo.fsmemo.context;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.base.Function;

final class EmptyMessagesFunction implements Function<EditEvent, Predicate<String>> {

    private static final EmptyMessagesFunction instance = new EmptyMessagesFunction();

    public static Function<EditEvent, Predicate<String>> getInstance() {
        return instance;
    }

        @Override
        public Predicate<String> apply(final EditEvent input) {
            return Predicates.alwaysFalse();
        }

}
