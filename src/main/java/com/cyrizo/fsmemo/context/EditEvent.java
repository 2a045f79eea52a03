/*
 * Lists the editing actions by which FuncStore keys its per-event message predicates and status
 * flags.
 */
package com.cyrizo.fsmemo.context;

import com.cyrizo.fsmemo.ext.annotation.TypeTagB;

@TypeTagB
public enum EditEvent {

    TYPING,

    WRITING,

    UNDO,

    REDO,

    DELETE_ALL,

    SET_RESEMBLANCE,

    SET_PATTERN,

    SET_STYLE,

    ADD_STICKER,

    SET_SIZE,

    SET_ALIGN,

    SET_COLOR,

}
