/*
 * A combiner for combineLatest that packs the latest value of two observables into a map entry,
 * the first as key and the second as value; one shared instance serves every call.
 */
package com.cyrizo.fsmemo.ext.util.subscriptions;

import com.cyrizo.fsmemo.ext.util.CollectionUtils;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
final class PairZipper implements rx.functions.Func2 {
    @Getter
    private static final PairZipper instance = new PairZipper();

    @Override
    public final Object call(final Object s, final Object s2) {
        return CollectionUtils.entryOf(s, s2);
    }
}
