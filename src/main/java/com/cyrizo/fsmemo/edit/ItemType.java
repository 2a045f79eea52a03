/*
 * Base of the item types, where the concrete subclass decides both the kind and the id. Each
 * instance looks up its ItemKind by its runtime class in a static map built from ItemKind, and the
 * constructor checks that the lookup found one. The factories return new or shared instances, and
 * typeAdapterFactory builds a Gson deserializer that picks the subclass from the "type" field.
 */
package com.cyrizo.fsmemo.edit;

import java8.util.Optional;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.util.EnumMaps;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.ext.util.gson.adapters.EnumFieldDeserializer;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;

import java.util.Map;

@ModelMarker
@NullChecked
public abstract class ItemType {

    static final private Map<Class<? extends ItemType>, ItemKind> TYPES = EnumMaps.indexByEnum(ItemKind.class, ImplClassFunction2.getInstance());
    /**
     * Field initializers run before the constructor body, so the check below sees this value; a
     * subclass not listed in ItemKind gets null.
     */
    public final ItemKind type = TYPES.get(getClass());

    static public com.google.gson.JsonDeserializer<ItemType> typeAdapterFactory() {
        return new EnumFieldDeserializer<>("type", ItemKind.class, ImplTypeFunction2.getInstance());
    }

    /**
     * Always a new instance with a present id; a null id throws, since Optional.of rejects null.
     */
    static public ItemType ofId(String id) { return new ItemTypeNormal(Optional.of(id)); }

    static public ItemType moreItem() { return ItemTypeMoreItem.INSTANCE; }

    /**
     * Returns a new instance on each call, unlike moreItem and padding, which return shared ones.
     */
    static public ItemType absence() { return new ItemTypeAbsence(); }

    static public ItemTypePadding padding() { return ItemTypePadding.INSTANCE; }

    ItemType() {
        Preconditions.checkArgument(type != null);
    }

    abstract public Optional<String> getId();

}
