/*
 * Tab page fragment whose only role is to report MemoTab.RESEMBLANCE to TabPageFragment.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoTab;

/** Fragment for the resemblance tab. */
public class ResemblanceTabFragment extends TabPageFragment {
    @Override
    protected final MemoTab getTabType() {
        return MemoTab.RESEMBLANCE;
    }
}
