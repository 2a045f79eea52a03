/*
 * Records a color change to one paragraph: redo sets target and undo sets previous on the style
 * under key, reading it from the map on each call.
 */
package com.cyrizo.fsmemo.edit;

import com.cyrizo.fsmemo.ext.memo.text.TextStyle;
import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.util.app.ArgbColor;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;

import java.util.Map;

import lombok.AllArgsConstructor;

@NullChecked
@ModelMarker
@AllArgsConstructor
class SetColor extends ParagraphChange {

    final String key;

    final ArgbColor target;

    final ArgbColor previous;

    @Override
    public final void undo(Map<String, TextStyle> paragraphs) {
        final TextStyle paragraph = paragraphs.get(key);
        if (paragraph != null) paragraph.setColor(previous);
    }

    @Override
    public final void redo(Map<String, TextStyle> paragraphs) {
        // A missing key leaves the map untouched instead of failing, in both redo and undo.
        final TextStyle paragraph = paragraphs.get(key);
        if (paragraph != null) paragraph.setColor(target);
    }
}
