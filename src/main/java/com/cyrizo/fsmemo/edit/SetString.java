/*
 * Records a text change for the paragraph under key: redo sets the target text and undo restores
 * the previous text.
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
class SetString extends ParagraphChange {

    final String key;

    final String target;

    final String previous;

    @Override
    public final void undo(Map<String, TextStyle> paragraphs) {
        // Looked up on each call, so it acts on the object now in the map; if the key is absent,
        // the call does nothing.
        final TextStyle paragraph = paragraphs.get(key);
        if (paragraph != null) paragraph.setText(previous);
    }

    @Override
    public final void redo(Map<String, TextStyle> paragraphs) {
        final TextStyle paragraph = paragraphs.get(key);
        if (paragraph != null) paragraph.setText(target);
    }
}
