package com.cyrizo.fsmemo.edit;

import java8.util.function.Consumer;

import com.cyrizo.fsmemo.ext.memo.entity.StrokesElement;

/**
 * Callback bound to a key and an editor; each StrokesElement it receives is forwarded with them to
 * StrokeLayer.saveTo.
 */
public final class ParagraphChangeAction implements Consumer<StrokesElement> {

    private final StrokeLayer change;

    private final String key;

    private final MemoEditor value;

    private ParagraphChangeAction(StrokeLayer change, String key, MemoEditor value) {
        this.change = change;
        this.key = key;
        this.value = value;
    }

    public static Consumer create(StrokeLayer change, String key, MemoEditor value) {
        return new ParagraphChangeAction(change, key, value);
    }

    @Override
    public final void accept(StrokesElement element) {
        StrokeLayer.saveTo(change, key, value, element);
    }
}
