/*
 * Click listener for a pattern entry in MemoPatternsAdapter; it captures the adapter, the position
 * and the PatternsImage when created. Each click forwards all three to
 * MemoPatternsAdapter.onPatternClick, so the values are the ones captured at bind time, not looked
 * up again when clicked.
 */
package com.cyrizo.fsmemo.adapter;

import android.view.View;

import com.cyrizo.fsmemo.ext.model.PatternsImage;

final class ModelClickListener implements View.OnClickListener {
    private final MemoPatternsAdapter adapter;
    private final int position;
    private final PatternsImage model;

    private ModelClickListener(MemoPatternsAdapter adapter, int position, PatternsImage model) {
        this.adapter = adapter;
        this.position = position;
        this.model = model;
    }

    public static View.OnClickListener create(MemoPatternsAdapter adapter, int position,
                                              PatternsImage model) {
        return new ModelClickListener(adapter, position, model);
    }

    @Override
    public final void onClick(View view) {
        MemoPatternsAdapter.onPatternClick(adapter, position, model);
    }
}
