package com.cyrizo.fsmemo.edit;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.annotation.TypeTagB;

/**
 * Item kinds, each tied to the ItemType subclass that stands for it; ItemType reverses this
 * mapping to find an instance's kind.
 */
@ModelMarker
@TypeTagB
public enum ItemKind {

    NORMAL(ItemTypeNormal.class),
    ABSENCE(ItemTypeAbsence.class),
    MORE_ITEM(ItemTypeMoreItem.class),
    PADDING(ItemTypePadding.class);

    /**
     * Each constant here names a different class, so the class-to-kind index ItemType builds from
     * this field has one entry per kind.
     */
    final Class<? extends ItemType> impl;

    ItemKind(Class<? extends ItemType> impl) {
        this.impl = impl;
    }

}
