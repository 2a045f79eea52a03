/*
 * Deserializes a polymorphic JSON object in two steps. It reads one named discriminator field and
 * maps its text to a constant of the given enum. It then asks the supplied function which Type
 * that constant stands for and deserializes the whole object again as that Type through the Gson
 * context. Any shape problem raises JsonParseException.
 */
package com.cyrizo.fsmemo.ext.util.gson.adapters;

import java8.util.function.Function;

import com.google.common.base.Enums;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class EnumFieldDeserializer<OBJECT, ENUM extends Enum<ENUM>> implements JsonDeserializer<OBJECT> {

    private final String fieldName;
    private final Class<ENUM> enumType;
    /**
     * Maps each enum constant to the Type to deserialize into; the constructor requires it to be
     * non-null.
     */
    private final Function<ENUM, Type> objectTypeFunction;

    public EnumFieldDeserializer(String fieldName, Class<ENUM> enumType, Function<ENUM, Type> objectTypeFunction) {
        if (objectTypeFunction == null) {
            throw new NullPointerException("objectTypeFunction");
        }
        this.fieldName = fieldName;
        this.enumType = enumType;
        this.objectTypeFunction = objectTypeFunction;
    }

    @Override
    public final OBJECT deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Rejects arrays, primitives and JsonNull before looking up the field.
        if (!(json instanceof JsonObject)) {
            throw new JsonParseException("Not a JSON object: " + json.getClass().getSimpleName());
        }
        JsonObject jsonObject = json.getAsJsonObject();
        JsonElement field = jsonObject.get(fieldName);
        if (field == null) {
            throw new JsonParseException("Element not exists: " + fieldName);
        }
        if (!(field instanceof JsonPrimitive)) {
            throw new JsonParseException("Not a JSON primitive: " + field.getClass().getSimpleName());
        }
        // The match is by exact constant name: a field value "CIRCLE" yields constant CIRCLE,
        // while "circle" finds nothing. A numeric primitive is matched by its string form.
        ENUM enumValue = Enums.getIfPresent(enumType, field.getAsString()).orNull();
        if (enumValue == null) {
            throw new JsonParseException("Enum does not exist: " + field.toString());
        }
        // The full object is passed on, discriminator included, so the target type sees the same
        // fields.
        return context.deserialize(json, objectTypeFunction.apply(enumValue));
    }
}
