/*
 * Gson adapter that writes through its delegate unchanged and, on read, passes each deserialized
 * value through the factory's onRead operator before returning it.
 */
package com.cyrizo.fsmemo.ext.util;

import java.io.IOException;

class OnReadTypeAdapter<T>
extends com.google.gson.TypeAdapter<T> {

    final OnReadTypeAdapterFactory factory;
    final com.google.gson.TypeAdapter<T> delegate;

    OnReadTypeAdapter(final OnReadTypeAdapterFactory factory,
                      final com.google.gson.TypeAdapter<T> delegate) {
        this.factory = factory;
        this.delegate = delegate;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter out, T value) throws IOException {
        this.delegate.write(out, value);
    }

    @Override
    public final T read(com.google.gson.stream.JsonReader in) throws IOException {
        // The cast is unchecked, so onRead's result is returned as T with no type check here.
        return (T) factory.onRead.apply(delegate.read(in));
    }
}
