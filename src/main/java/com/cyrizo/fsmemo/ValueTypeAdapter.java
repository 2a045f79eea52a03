/*
 * Writes a ViewSpec as its entries map through a general Map adapter. Reading parses each property
 * name as a PropertyKey and reads the value with the adapter registered for that key's plain key
 * part.
 */
package com.cyrizo.fsmemo;

import com.google.common.collect.ImmutableMap;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.beans.ConstructorProperties;
import java.io.IOException;
import java.util.Map;

/**
 * Reads a ViewSpec from an object of named properties, each typed by its own adapter.
 */
class ValueTypeAdapter extends TypeAdapter {

    final TypeAdapter<Map> mapAdapter;
    final Map<String,TypeAdapter<?>> adapters;

    @ConstructorProperties({"mapAdapter", "adapters"})
    public ValueTypeAdapter(TypeAdapter<Map> mapAdapter, Map<String,TypeAdapter<?>> adapters) {
        this.mapAdapter = mapAdapter;
        this.adapters = adapters;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        return readValue(reader);
    }

    @Override
    public void write(JsonWriter writer, Object o) throws IOException {
        ViewSpec value = (ViewSpec)o;
        mapAdapter.write(writer, value.entries);
    }

    private ViewSpec readValue(JsonReader reader) throws IOException {
        ImmutableMap.Builder<PropertyKey,Object> b = ImmutableMap.builder();
        reader.beginObject();
        while(reader.hasNext()) {
            PropertyKey key = new PropertyKey(reader.nextName());
            // The lookup uses only the part after the hyphen, so a$-width and width both read with
            // the width adapter; an unknown key fails.
            TypeAdapter<?> adapter = adapters.get(key.key);
            if (adapter == null) {
                throw new JsonSyntaxException("Invalid property: "+key.key);
            }
            Object value = adapter.read(reader);
            // Null values are left out, since ImmutableMap does not accept nulls.
            if (value != null) {
                b.put(key, value);
            }
        }
        reader.endObject();
        // b.build() throws IllegalArgumentException when the same raw name appears twice, such as
        // width given two times, and that becomes a JSON syntax error here.
        try {
            return new ViewSpec(b.build());
        } catch (IllegalArgumentException e) {
            throw new JsonSyntaxException("Duplicate key", e);
        }
    }
}
