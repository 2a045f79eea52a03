package com.cyrizo.fsmemo.ext.util.gson.adapters;

import c.b.b.al;

import com.google.b.b.az;
import com.google.c.ab;
import com.google.c.ac;
import com.google.c.ae;
import com.google.c.w;
import com.google.c.x;
import com.google.c.y;

import java.lang.reflect.Type;

/**
 * Picks the target type from an enum-valued field, then deserializes the whole object as that
 * type.
 */
public class EnumFieldDeserializer<OBJECT, ENUM extends Enum<ENUM>> implements x<OBJECT> {

    private final String fieldName;
    private final Class<ENUM> enumType;
    private final al<ENUM, Type> objectTypeFunction;

    public EnumFieldDeserializer(String fieldName, Class<ENUM> enumType, al<ENUM, Type> objectTypeFunction) {
        if (objectTypeFunction == null) {
            throw new NullPointerException("objectTypeFunction");
        }
        this.fieldName = fieldName;
        this.enumType = enumType;
        this.objectTypeFunction = objectTypeFunction;
    }

    @Override
    public final OBJECT a(y json, Type typeOfT, w context) {
        if (!(json instanceof ab)) {
            throw new ac("Not a JSON object: " + json.getClass().getSimpleName());
        }
        ab jsonObject = json.g();
        // Example: with fieldName "kind", {"kind":"CAT",...} is read as the type mapped from CAT.
        y field = jsonObject.a.get(fieldName);
        if (field == null) {
            throw new ac("Element not exists: " + fieldName);
        }
        if (!(field instanceof ae)) {
            throw new ac("Not a JSON primitive: " + field.getClass().getSimpleName());
        }
        ENUM enumValue = az.a(enumType, field.b()).d();
        // A name that matches no constant gives null here and is rejected.
        if (enumValue == null) {
            throw new ac("Enum does not exist: " + field.toString());
        }
        // The original object, including the selector field, is passed on.
        return context.a(json, objectTypeFunction.a(enumValue));
    }
}
