/*
 * Looks up the row's memo_parent FrameLayout once per holder, so binding can draw into it without
 * searching the view tree again.
 */
package com.cyrizo.fsmemo.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.cyrizo.fsmemo.R;

public class WidgetViewHolder extends RecyclerView.ViewHolder {

    public FrameLayout memoParent;

    public WidgetViewHolder(View itemView) {
        super(itemView);
        memoParent = (FrameLayout) itemView.findViewById(R.id.memo_parent);
    }
}
