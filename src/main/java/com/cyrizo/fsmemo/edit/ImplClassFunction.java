/*
 * Guava function that returns a ChangeType's impl class; HistoryChange uses it to build its
 * class-to-type index.
 */
package com.cyrizo.fsmemo.edit;

import com.google.common.base.Function;

final class ImplClassFunction
    implements Function<ChangeType, Class<? extends HistoryChange>> {

    private static final ImplClassFunction instance = new ImplClassFunction();

    public static Function<ChangeType, Class<? extends HistoryChange>> getInstance() {
        return instance;
    }

        @Override
        public Class<? extends HistoryChange> apply(ChangeType changeType) {
            return changeType.impl;
        }

}
