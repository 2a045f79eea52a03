/*
 * Gives each HistoryChange subclass a constant, and impl links the constant to its class.
 * HistoryChange uses that link to find its own type and, when deserializing, to choose the class
 * for a "type" value.
 */
package com.cyrizo.fsmemo.edit;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.annotation.TypeTagB;

@ModelMarker
@TypeTagB
enum ChangeType {

    SET_RESEMBLANCE(SetResemblanceChange.class),

    SET_PATTERN(SetPatternChange.class),

    ADD_ENTITY(AddEntityChange.class),

    REPLACE_ENTITY(ReplaceEntityChange.class),

    REMOVE_ENTITY(RemoveEntityChange.class),

    CLEAR(ClearEntitiesChange.class),

    TRANSFORM(TransformChange.class);

    final Class<? extends HistoryChange> impl;

    ChangeType(final Class<? extends HistoryChange> impl) {
        this.impl = impl;

    }
}
