/*
 * Supplies Gson adapters for StrokePath and Instructions and returns null for any other type, so
 * Gson falls through to its other factories.
 */
package com.cyrizo.fsmemo.ext.path;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

class StrokeTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        TypeAdapter<T> adapter = null;
        if (rawType == StrokePath.class) {
            // getDelegateAdapter skips this factory, so the wrapped delegate is Gson's own adapter
            // rather than this one again.
            adapter = (TypeAdapter<T>) new StrokePathAdapter(this, (TypeAdapter<StrokePath>) gson.getDelegateAdapter(this, type));
        } else if (rawType == Instructions.class) {
            adapter = (TypeAdapter<T>) Instructions.typeAdapter();
        }

        return adapter;
    }
}
