package com.cyrizo.fsmemo.adapter;

import com.cyrizo.fsmemo.ext.model.PatternsImage;

/**
 * Casts each emitted value to Boolean and passes it to MemoPatternsAdapter.applyPatternState for
 * this holder and model. Any other type throws ClassCastException.
 */
final class ToggleCallback implements rx.d.c_2 {
    private final MemoViewHolder presenter;
    private final PatternsImage model;

    private ToggleCallback(MemoViewHolder presenter, PatternsImage model) {
        this.presenter = presenter;
        this.model = model;
    }

    public static rx.d.c_2 create(MemoViewHolder presenter, PatternsImage model) {
        return new ToggleCallback(presenter, model);
    }

    @Override
    public final void a(Object obj) {
        MemoPatternsAdapter.applyPatternState(presenter, model, (Boolean) obj);
    }
}
