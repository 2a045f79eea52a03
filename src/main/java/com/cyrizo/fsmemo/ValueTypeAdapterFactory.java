/*
 * Gson factory that handles ViewSpec only and returns null for every other type, so Gson moves on
 * to its other factories. For ViewSpec it maps each allowed property name to a Java type and then
 * to Gson's delegate adapter for that type.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.ext.util.app.ArgbColor;
import com.cyrizo.fsmemo.common.RoundedRectBackground;
import com.cyrizo.fsmemo.core.ScriptSource;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ValueTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        TypeAdapter<T> adapter = null;
        if (type.getRawType() == ViewSpec.class) {
            ImmutableMap propertyTypes = ImmutableMap.builder()
                    .put("scaleFactor", Double.class)
                    .put("scale", ScriptSource.class)
                    .put("popBg", ArgbColor.class)
                    .put("bg", RoundedRectBackground.class)
                    .put("spacingX", Double.class)
                    .put("spacingY", Double.class)
                    .put("width", ScriptSource.class)
                    .put("height", ScriptSource.class)
                    .put("image", String.class)
                    .build();
            adapter = (TypeAdapter<T>)new ValueTypeAdapter(
                    gson.getAdapter(TypeToken.get(Map.class)),
                    propertyTypes.copyOf(Maps.transformValues(propertyTypes, TypeAdapterFunction.create(this, gson)))
            );
        }
        return adapter;
    }
}
