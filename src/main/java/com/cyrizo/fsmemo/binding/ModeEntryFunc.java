package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.cyrizo.fsmemo.edit.MemoTab;

import java.util.Map;

import rx.functions.Func1;

/**
 * Turns an entry keyed by a boolean with an editor value into one keyed by a boolean with a tab
 * value, using the captured tab.
 */
@SuppressWarnings("Convert2MethodRef")
final class ModeEntryFunc implements Func1<Map.Entry<Boolean, MemoEditor>, Map.Entry<Boolean, MemoTab>> {

    private final MemoTab tab;

    private ModeEntryFunc(MemoTab tab) {
        this.tab = tab;
    }

    public static Func1<Map.Entry<Boolean, MemoEditor>, Map.Entry<Boolean, MemoTab>> create(MemoTab tab) {
        return new ModeEntryFunc(tab);
    }

    /**
     * The whole mapping takes place in mapEntry. This class only supplies the tab.
     */
    @Override
    public final Map.Entry<Boolean, MemoTab> call(Map.Entry<Boolean, MemoEditor> entry) {
        return MemoPresenter.mapEntry(tab, entry);
    }

}
