/*
 * Gson model of one owned item, identified only by its ph_table_id string; Lombok equality on that
 * id lets Inventory sets drop duplicates.
 */
package com.cyrizo.fsmemo.ext.functions;

import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;

@NullChecked
@EqualsAndHashCode
public final class Item {

    @SerializedName("ph_table_id")
    public String tableId;

    @Override
    public final String toString() {
        return "UserDataResponse.Item(id=" + tableId + ")";
    }
}
