/*
 * Item type of kind MORE_ITEM with no id; ItemType.moreItem returns the shared INSTANCE, though
 * the public constructor can still make others.
 */
package com.cyrizo.fsmemo.edit;

import java8.util.Optional;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;

@ModelMarker
@NullChecked
class ItemTypeMoreItem extends ItemType {

    static final ItemTypeMoreItem INSTANCE = new ItemTypeMoreItem();

    public ItemTypeMoreItem() {}

    @Override public final Optional<String> getId() { return Optional.empty(); }

}
