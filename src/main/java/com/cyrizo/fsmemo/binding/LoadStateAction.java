/*
 * Rx action that casts each emitted item to an Optional and passes it, with the captured
 * load-condition supplier and styling holder, to StylingTabFragment.showSize.
 */
package com.cyrizo.fsmemo.binding;

import java8.util.function.Supplier;
import java8.util.Optional;
import rx.functions.Action1;

/**
 * Action for loading style group items.
 */
final class LoadStateAction implements Action1 {

    private final StylingHolder holder;
    private final Supplier loadCondition;

    private LoadStateAction(Supplier loadCondition, StylingHolder holder) {
        this.loadCondition = loadCondition;
        this.holder = holder;
    }

    public static Action1 create(Supplier loadCondition, StylingHolder holder) {
        return new LoadStateAction(loadCondition, holder);
    }

    @Override
    public void call(Object items) {
        // An emitted item that is not an Optional fails here with ClassCastException.
        StylingTabFragment.showSize(loadCondition, holder, (Optional) items);
    }

}
