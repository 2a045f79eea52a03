package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoTab;

/** Fragment for the sticker tab. */
public class StickerTabFragment extends TabPageFragment {
    /**
     * Sticker pages fill the three sticker rows instead of the two item rows.
     */
    @Override
    protected final MemoTab getTabType() {
        return MemoTab.STICKER;
    }
}
