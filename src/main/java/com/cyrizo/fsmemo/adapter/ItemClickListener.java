/*
 * Click listener for one BuyCoinsAdapter row; the position is fixed when the listener is created,
 * and each click passes that stored position and the adapter to BuyCoinsAdapter.onItemClick.
 */
package com.cyrizo.fsmemo.adapter;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
    private final BuyCoinsAdapter adapter;
    private final int position;

    private ItemClickListener(BuyCoinsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(BuyCoinsAdapter adapter, int position) {
        return new ItemClickListener(adapter, position);
    }

    @Override
    public final void onClick(View view) {
        BuyCoinsAdapter.onItemClick(adapter, position);
    }
}
