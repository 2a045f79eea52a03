/*
 * The only item type here that carries an id, given as an Optional when it is built; ItemType.ofId
 * always passes a present one.
 */
package com.cyrizo.fsmemo.edit;

import java8.util.Optional;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;

import java.beans.ConstructorProperties;

@ModelMarker
@NullChecked
class ItemTypeNormal extends ItemType {

    final Optional<String> id;
    @Override public final Optional<String> getId() { return id; }

    /**
     * Names the parameter "id" so tools that build objects through constructor properties can map
     * it.
     */
    @ConstructorProperties("id")
    public ItemTypeNormal(Optional<String> id) {
        this.id = id;
    }

}
