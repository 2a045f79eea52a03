/*
 * Wraps the adapter Gson would otherwise use for a type with @NullChecked in its hierarchy.
 * Reading delegates first, then hands the result to the owning factory, which checks the fields of
 * each annotated class. Writing passes straight through with no check.
 */
package com.cyrizo.fsmemo.ext.util.gson.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Set;

class NotNullFieldsAdapter<T> extends TypeAdapter<T> {

    final NotNullFieldsAdapterFactory owner;
    final Set<Class<?>> classes;
    final TypeAdapter<T> delegate;

    NotNullFieldsAdapter(NotNullFieldsAdapterFactory owner, Set<Class<?>> classes, TypeAdapter<T> delegate) {
        this.owner = owner;
        this.classes = classes;
        this.delegate = delegate;
    }

    @Override
    public final T read(JsonReader reader) throws IOException {
        // A null result from the delegate comes back as null from the check.
        return owner.validateNotNullFields(classes, delegate.read(reader));
    }

    @Override
    public final void write(JsonWriter out, T value) throws IOException {
        delegate.write(out, value);
    }
}
