package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoTab;

/** Fragment for the pattern tab. */
public class PatternTabFragment extends TabPageFragment {
    /**
     * Pattern pages take the pattern tab's row size and the two item rows.
     */
    @Override
    protected final MemoTab getTabType() {
        return MemoTab.PATTERN;
    }
}
