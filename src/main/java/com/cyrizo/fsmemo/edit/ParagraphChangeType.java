/*
 * Tags each concrete paragraph change with its class; ParagraphChange uses this mapping in both
 * directions, class to tag when an instance is built and tag to class when JSON is decoded.
 */
package com.cyrizo.fsmemo.edit;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.annotation.TypeTagB;

@TypeTagB
@ModelMarker
enum ParagraphChangeType {
    SET_STRING(SetString.class),
    SET_COLOR(SetColor.class),
    SET_SIZE(SetSize.class),
    SET_ALIGN(SetAlign.class),
    SET_IS_TASK(SetIsTask.class),
    CLEAR(ClearParagraphs.class),
    ADD_PARAGRAPH(AddParagraph.class);

    final Class<? extends ParagraphChange> impl;

    ParagraphChangeType(Class<? extends ParagraphChange> impl) {
        this.impl = impl;
    }
}
