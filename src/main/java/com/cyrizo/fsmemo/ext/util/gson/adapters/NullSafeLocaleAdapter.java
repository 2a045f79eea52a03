/*
 * Wraps the Locale adapter Gson would otherwise use and hands reads and writes to it, but turns a
 * NullPointerException thrown while reading into Locale.ROOT. LocaleAdapterFactory creates one
 * each time it is asked about the Locale type.
 */
package com.cyrizo.fsmemo.ext.util.gson.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.beans.ConstructorProperties;
import java.io.IOException;
import java.util.Locale;

/**
 * Locale adapter that falls back to {@link Locale#ROOT} when the delegate fails with a NullPointerException.
 */
class NullSafeLocaleAdapter extends TypeAdapter<Object> {

    final TypeAdapter<Locale> delegate;

    @ConstructorProperties("delegate")
    public NullSafeLocaleAdapter(TypeAdapter<Locale> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        return readLocale(reader);
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // Writes go to the delegate unchanged after a cast to Locale.
        delegate.write(out, (Locale) value);
    }

    private Locale readLocale(JsonReader reader) throws IOException {
        try {
            return delegate.read(reader);
        } catch (NullPointerException ignored) {
            return Locale.ROOT;
        }
    }
}
