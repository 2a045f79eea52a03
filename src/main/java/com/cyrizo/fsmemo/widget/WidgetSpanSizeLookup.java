/*
 * With a span of one at every position, each grid row holds as many items as the
 * GridLayoutManager's span count.
 */
package com.cyrizo.fsmemo.widget;

import android.support.v7.widget.GridLayoutManager;

/**
 * Gives every item a span of one.
 */
class WidgetSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final WidgetConf conf;

    WidgetSpanSizeLookup(WidgetConf conf) {
        this.conf = conf;
    }

    @Override
    public int getSpanSize(int position) {
        return 1;
    }
}
