/*
 * Records replacing the whole paragraph map with a single new paragraph, keeping a snapshot of the
 * old map so that undo can restore every entry.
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
class ClearParagraphs extends ParagraphChange {

    final String newKey;

    final TextStyle newParagraph;

    final Map<String, TextStyle> paragraphs;

    @Override
    public final void undo(Map<String, TextStyle> paragraphs) {
        // Clearing first removes newKey and any other key absent from the snapshot, so the map
        // ends up holding exactly the snapshot's entries.
        paragraphs.clear();
        paragraphs.putAll(this.paragraphs);
    }

    @Override
    public final void redo(Map<String, TextStyle> paragraphs) {
        // After redo the map holds exactly one entry, newKey to newParagraph, whatever it held
        // before.
        paragraphs.clear();
        paragraphs.put(newKey, newParagraph);
    }
}
