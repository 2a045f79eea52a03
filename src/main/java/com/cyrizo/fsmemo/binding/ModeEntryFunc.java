package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoTab;

import java.util.Map;

import rx.functions.Func1;

/**
 * Tests an entry of the current tab and its enabled state against the captured tab.
 */
@SuppressWarnings("Convert2MethodRef")
final class ModeEntryFunc implements Func1<Map.Entry, Boolean> {

    private final MemoTab tab;

    private ModeEntryFunc(MemoTab tab) {
        this.tab = tab;
    }

    public static Func1<Map.Entry, Boolean> create(MemoTab tab) {
        return new ModeEntryFunc(tab);
    }

    /**
     * The whole test takes place in isSelectedAndDisabled. This class only supplies the tab.
     */
    @Override
    public final Boolean call(Map.Entry entry) {
        return MemoPresenter.isSelectedAndDisabled(tab, entry);
    }

}
