/*
 * Records a font size change applied to all paragraphs at once, with no key: redo writes target
 * and undo writes previous into each paragraph's size field.
 */
package com.cyrizo.fsmemo.edit;

import com.cyrizo.fsmemo.ext.memo.text.TextStyle;
import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;

import java.util.Map;

import lombok.AllArgsConstructor;

@NullChecked
@ModelMarker
@AllArgsConstructor
class SetSize extends ParagraphChange {

    final double target;

    final double previous;

    @Override
    public final void undo(Map<String, TextStyle> paragraphs) {
        // One previous value serves all paragraphs; e.g. with target 18 and previous 12, undo sets
        // every size to 12.
        for (final TextStyle paragraph : paragraphs.values())
            paragraph.size = previous;
    }

    @Override
    public final void redo(Map<String, TextStyle> paragraphs) {
        for (final TextStyle paragraph : paragraphs.values())
            paragraph.size = target;
    }
}
