/*
 * Records turning the task flag on or off for every paragraph at once; the constructor is private,
 * so the factories hand out the two shared instances TRUE and FALSE.
 */
package com.cyrizo.fsmemo.edit;

import com.cyrizo.fsmemo.ext.memo.text.TextStyle;
import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;

import java.util.Map;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

@NullChecked
@ModelMarker
@AllArgsConstructor(access = AccessLevel.PRIVATE)
class SetIsTask extends ParagraphChange {

    static final SetIsTask TRUE = new SetIsTask(true);
    static final SetIsTask FALSE = new SetIsTask(false);

    final boolean target;

    @Override
    public final void undo(Map<String, TextStyle> paragraphs) {
        // Undo writes !target to every paragraph, so after undoing TRUE every paragraph has isTask
        // false, whatever each one held before redo.
        for (final TextStyle paragraph : paragraphs.values())
            paragraph.isTask = !target;
    }

    @Override
    public final void redo(Map<String, TextStyle> paragraphs) {
        for (final TextStyle paragraph : paragraphs.values())
            paragraph.isTask = target;
    }
}
