package com.cyrizo.fsmemo.context;

import com.google.b.b.cv;
import com.google.b.b.cw;
import com.google.common.base.Function;

/**
 * Maps every event to an empty message set; used by the default store.
 */
final class EmptyMessagesFunction implements Function<EditEvent, cv<String>> {

    private static final EmptyMessagesFunction instance = new EmptyMessagesFunction();

    public static Function<EditEvent, cv<String>> getInstance() {
        return instance;
    }

        @Override
        public cv<String> apply(final EditEvent input) {
            return cw.b();
        }

}
