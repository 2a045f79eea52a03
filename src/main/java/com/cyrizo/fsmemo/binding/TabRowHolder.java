package com.cyrizo.fsmemo.binding;

import android.widget.LinearLayout;

/**
 * Holder for the various rows possible in a memo grid tab.
 */
class TabRowHolder {
    /**
     * Item tabs use rowTop and rowBottom; the sticker tab uses the three sticker rows.
     */
    LinearLayout rowTop;
    LinearLayout rowBottom;
    LinearLayout stickerTop;
    LinearLayout stickerCenter;
    LinearLayout stickerBottom;
}
