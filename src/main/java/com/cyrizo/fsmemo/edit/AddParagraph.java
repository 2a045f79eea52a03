/*
 * Records the insertion of one paragraph under a key so it can be reverted and reapplied: undo
 * removes that key from the paragraph map, and redo puts the stored style back under it.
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
class AddParagraph extends ParagraphChange {

    final String key;

    final TextStyle paragraph;

    @Override
    public final void undo(Map<String, TextStyle> paragraphs) {
        paragraphs.remove(key);
    }

    @Override
    public final void redo(Map<String, TextStyle> paragraphs) {
        paragraphs.put(key, paragraph);
    }
}
