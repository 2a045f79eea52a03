/*
 * Click listener for an image entry in MemoPatternsAdapter; it captures the adapter, the position
 * and the MemoImage when created. Each click forwards all three to
 * MemoPatternsAdapter.onImageClick, so the values are the ones captured at bind time, not looked
 * up again when clicked.
 */
package com.cyrizo.fsmemo.adapter;

import android.view.View;

import com.cyrizo.fsmemo.ext.model.MemoImage;

final class PositionClickListener implements View.OnClickListener {
    private final MemoPatternsAdapter adapter;
    private final int position;
    private final MemoImage model;

    private PositionClickListener(MemoPatternsAdapter adapter, int position, MemoImage model) {
        this.adapter = adapter;
        this.position = position;
        this.model = model;
    }

    public static View.OnClickListener create(MemoPatternsAdapter adapter, int position,
                                              MemoImage model) {
        return new PositionClickListener(adapter, position, model);
    }

    @Override
    public final void onClick(View view) {
        MemoPatternsAdapter.onImageClick(adapter, position, model);
    }
}
