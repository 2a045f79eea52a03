/*
 * Item type of kind ABSENCE with no id; ItemType.absence builds a fresh one on each call.
 */
package com.cyrizo.fsmemo.edit;

import java8.util.Optional;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;

@ModelMarker
@NullChecked
class ItemTypeAbsence extends ItemType {

    static final private ItemTypeAbsence INSTANCE = new ItemTypeAbsence();

    public ItemTypeAbsence() {}

    /**
     * The id is always empty for this kind, so callers cannot tell two instances apart by id.
     */
    @Override public final Optional<String> getId() { return Optional.empty(); }

}
