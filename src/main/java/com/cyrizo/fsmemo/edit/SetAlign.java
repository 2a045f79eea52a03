/*
 * Records an alignment change to one paragraph: redo applies target and undo restores previous on
 * the style stored under key.
 */
package com.cyrizo.fsmemo.edit;

import com.cyrizo.fsmemo.ext.memo.text.TextAlign;
import com.cyrizo.fsmemo.ext.memo.text.TextStyle;
import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;

import java.util.Map;

import lombok.AllArgsConstructor;

@NullChecked
@ModelMarker
@AllArgsConstructor
class SetAlign extends ParagraphChange {

    final String key;

    final TextAlign target;

    final TextAlign previous;

    @Override
    public final void undo(Map<String, TextStyle> paragraphs) {
        // The paragraph is looked up on each call, so the change acts on whatever object is in the
        // map now; if nothing is stored under key, nothing changes and no error is raised.
        final TextStyle paragraph = paragraphs.get(key);
        if (paragraph != null) paragraph.setAlign(previous);
    }

    @Override
    public final void redo(Map<String, TextStyle> paragraphs) {
        final TextStyle paragraph = paragraphs.get(key);
        if (paragraph != null) paragraph.setAlign(target);
    }
}
