package com.cyrizo.fsmemo;

import com.google.b.b.bq;
import com.google.c.c.a_2;

import java.lang.reflect.Type;

/**
 * Maps a property's Java type to an adapter from gson, passing the owning factory along.
 */
final class TypeAdapterFunction implements bq {

    private final ValueTypeAdapterFactory factory;
    private final com.google.c.k gson;

    private TypeAdapterFunction(ValueTypeAdapterFactory factory, com.google.c.k gson) {
        this.factory = factory;
        this.gson = gson;
    }

    public static bq create(ValueTypeAdapterFactory factory, com.google.c.k gson) {
        return new TypeAdapterFunction(factory, gson);
    }

    @Override
    public Object a(Object o) {
        // The input must be a java.lang.reflect.Type.
        return gson.a(factory, a_2.a((Type)o));
    }
}
