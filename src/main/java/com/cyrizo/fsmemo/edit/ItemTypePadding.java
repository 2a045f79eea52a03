/*
 * Public item type of kind PADDING with no id; ItemType.padding returns the shared INSTANCE, typed
 * as this class.
 */
package com.cyrizo.fsmemo.edit;

import java8.util.Optional;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;

@ModelMarker
@NullChecked
public class ItemTypePadding extends ItemType {

    static final ItemTypePadding INSTANCE = new ItemTypePadding();

    public ItemTypePadding() {}

    @Override public final Optional<String> getId() { return Optional.empty(); }

}
