package com.cyrizo.fsmemo.edit;

import c.b.b.q;

import com.cyrizo.fsmemo.ext.memo.entity.StrokesElement;

/**
 * Callback bound to a key and an editor; each StrokesElement it receives is forwarded with them to
 * StrokeLayer.onChange.
 */
public final class ParagraphChangeAction implements q<StrokesElement> {

    private final StrokeLayer change;

    private final String key;

    private final MemoEditor value;

    private ParagraphChangeAction(StrokeLayer change, String key, MemoEditor value) {
        this.change = change;
        this.key = key;
        this.value = value;
    }

    public static q create(StrokeLayer change, String key, MemoEditor value) {
        return new ParagraphChangeAction(change, key, value);
    }

    @Override
    public final void a(StrokesElement element) {
        change.onChange(key, value, element);
    }
}
