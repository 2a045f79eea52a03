/*
 * Guava predicate that passes each String to the editor's setPattern and keeps the element when
 * that call returns true, so applying it also calls setPattern as a side effect.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;

final class MemoKeyFilter implements com.google.common.base.Predicate {

    private final MemoEditor memo;

    private MemoKeyFilter(MemoEditor memo) {
        this.memo = memo;
    }

    public static com.google.common.base.Predicate create(MemoEditor memo) {
        return new MemoKeyFilter(memo);
    }

    @Override
    public final boolean apply(Object object) {
        return memo.setPattern((String) object);
    }
}
