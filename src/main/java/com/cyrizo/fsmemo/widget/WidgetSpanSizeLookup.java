package com.cyrizo.fsmemo.widget;

import android.support.v7.widget.cy;

/**
 * Gives every item a span of one.
 */
class WidgetSpanSizeLookup extends cy {

    final WidgetConf conf;

    WidgetSpanSizeLookup(WidgetConf conf) {
        this.conf = conf;
    }

    @Override
    public int a(int position) {
        return 1;
    }
}
