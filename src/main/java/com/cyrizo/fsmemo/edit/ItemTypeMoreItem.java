package com.cyrizo.fsmemo.edit;

import c.b.cb;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;

/**
 * Stores no id. Listed as MORE_ITEM; ItemType.moreItem returns the shared INSTANCE.
 */
@ModelMarker
@NullChecked
class ItemTypeMoreItem extends ItemType {

    static final ItemTypeMoreItem INSTANCE = new ItemTypeMoreItem();

    public ItemTypeMoreItem() {}

    @Override public final cb<String> getId() { return cb.a(); }

}
