/*
 * Gson model of owned items as three sets of Item, one per JSON key; InventoryType and its
 * accessors pick one set per type.
 */
package com.cyrizo.fsmemo.ext.functions;

import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;

import com.google.gson.annotations.SerializedName;

import java.util.Set;

import lombok.EqualsAndHashCode;

@NullChecked
@EqualsAndHashCode
public final class Inventory {

    @SerializedName("animal_group")
    public Set<Item> groups;

    /**
     * The key memo_image fills patterns and patterns_image fills stickers, the same keys
     * InventoryType uses as aliases.
     */
    @SerializedName("memo_image")
    public Set<Item> patterns;

    @SerializedName("patterns_image")
    public Set<Item> stickers;

    @Override
    public final String toString() {
        return "UserDataResponse.Inventory(groups=" + groups + ", patterns=" + patterns
                + ", stickers=" + stickers + ")";
    }
}
