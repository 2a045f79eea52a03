/*
 * Wraps a collection or map adapter so that, after reading, the value is tested by a predicate and
 * then, if a conversion is given, replaced by it, such as with an immutable copy. A failed test
 * raises JsonParseException, and writing passes through unchanged.
 */
package com.cyrizo.fsmemo.ext.util.gson.adapters;

import java8.util.function.Predicate;
import java8.util.function.UnaryOperator;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.beans.ConstructorProperties;
import java.io.IOException;

class NullElementCheckingAdapter<T> extends TypeAdapter<T> {

    final TypeAdapter<T> delegate;
    final Predicate<Object> check;
    final UnaryOperator<T> conversion;

    @ConstructorProperties({"delegate", "check", "conversion"})
    public NullElementCheckingAdapter(TypeAdapter<T> delegate, Predicate<Object> check, UnaryOperator<T> conversion) {
        this.delegate = delegate;
        this.check = check;
        this.conversion = conversion;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T read(JsonReader reader) throws IOException {
        // A JSON null reads as null and skips both the check and the conversion.
        T value = delegate.read(reader);
        if (value != null) {
            if (!check.test(value)) {
                throw new JsonParseException("Null element contained: " + value);
            }
            // The conversion may be null, in which case the value the delegate built is returned
            // as is. The check runs first because the immutable copies reject null elements.
            UnaryOperator<T> c = conversion;
            if (c != null) {
                value = (T) c.apply(value);
            }
        }
        return value;
    }

    @Override
    public final void write(JsonWriter out, T value) throws IOException {
        delegate.write(out, value);
    }
}
