/*
 * Tags each concrete stroke change with its class, giving StrokeChange both its class-to-tag index
 * and its tag-to-class lookup for JSON.
 */
package com.cyrizo.fsmemo.edit;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.annotation.TypeTagB;

@TypeTagB
@ModelMarker
enum StrokeChangeType {
    ADD_STROKE(AddStroke.class),
    CLEAR(ClearStrokes.class);

    final Class<? extends StrokeChange> impl;

    StrokeChangeType(Class<? extends StrokeChange> impl) {
        this.impl = impl;
    }
}
