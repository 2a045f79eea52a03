/*
 * Guava Function that maps a reflect Type to Gson's delegate adapter for it, with the captured
 * factory skipped; ValueTypeAdapterFactory uses it to build one adapter per property.
 */
package com.cyrizo.fsmemo;

import com.google.common.base.Function;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

final class TypeAdapterFunction implements Function {

    private final ValueTypeAdapterFactory factory;
    private final com.google.gson.Gson gson;

    private TypeAdapterFunction(ValueTypeAdapterFactory factory, com.google.gson.Gson gson) {
        this.factory = factory;
        this.gson = gson;
    }

    public static Function create(ValueTypeAdapterFactory factory, com.google.gson.Gson gson) {
        return new TypeAdapterFunction(factory, gson);
    }

    @Override
    public Object apply(Object o) {
        return gson.getDelegateAdapter(factory, TypeToken.get((Type)o));
    }
}
