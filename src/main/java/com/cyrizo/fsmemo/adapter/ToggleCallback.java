/*
 * Rx callback that casts each value to Boolean and passes it, with the captured view holder and
 * PatternsImage, to MemoPatternsAdapter.applyPatternState.
 */
package com.cyrizo.fsmemo.adapter;

import com.cyrizo.fsmemo.ext.model.PatternsImage;

final class ToggleCallback implements rx.functions.Action1 {
    /**
     * Despite its name, this field holds the cell's MemoViewHolder, not a presenter.
     */
    private final MemoViewHolder presenter;
    private final PatternsImage model;

    private ToggleCallback(MemoViewHolder presenter, PatternsImage model) {
        this.presenter = presenter;
        this.model = model;
    }

    public static rx.functions.Action1 create(MemoViewHolder presenter, PatternsImage model) {
        return new ToggleCallback(presenter, model);
    }

    @Override
    public final void call(Object obj) {
        MemoPatternsAdapter.applyPatternState(presenter, model, (Boolean) obj);
    }
}
