package com.cyrizo.fsmemo.edit;

import c.b.cb;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;

import java.beans.ConstructorProperties;

/**
 * Only type that stores an id. The constructor keeps it as given, without checks.
 */
@ModelMarker
@NullChecked
class ItemTypeNormal extends ItemType {

    final cb<String> id;
    @Override public final cb<String> getId() { return id; }

    /**
     * Binds the constructor parameter to the "id" property for reflective construction.
     */
    @ConstructorProperties("id")
    public ItemTypeNormal(cb<String> id) {
        this.id = id;
    }

}
