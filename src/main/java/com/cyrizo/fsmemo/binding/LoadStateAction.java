package com.cyrizo.fsmemo.binding;

import c.b.b.ck;
import c.b.cb;
import rx.d.c_2;

/**
 * Action for loading style group items.
 */
final class LoadStateAction implements c_2 {

    private final StylingHolder holder;
    private final ck loadCondition;

    private LoadStateAction(ck loadCondition, StylingHolder holder) {
        this.loadCondition = loadCondition;
        this.holder = holder;
    }

    public static c_2 create(ck loadCondition, StylingHolder holder) {
        return new LoadStateAction(loadCondition, holder);
    }

    /**
     * Each emitted value is cast to cb, so the stream must emit only cb values or this throws
     * ClassCastException.
     */
    @Override
    public void a(Object items) {
        StylingTabFragment.bindLoadState(loadCondition, holder, (cb) items);
    }

}
