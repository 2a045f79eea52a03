/*
 * Adapts a Gson instance to the JsonConverter contract, reading from strings or byte streams and
 * writing strings. When Gson reports a parse failure as JsonParseException, it is rethrown as
 * ConversionException carrying this converter, so callers can tell which converter failed.
 */
package com.cyrizo.fsmemo.ext.util.gson;

import com.google.common.base.Charsets;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;
import com.google.gson.Gson;

import java.beans.ConstructorProperties;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.Collections;

import lombok.SneakyThrows;

public class GsonConverter extends JsonConverter {

    private final Gson gson;

    @ConstructorProperties("gson")
    public GsonConverter(Gson gson) {
        this.gson = gson;
    }

    @SneakyThrows
    @Override
    public final <T> T fromJson(String json, Type typeOfT) {
        try {
            return gson.fromJson(json, typeOfT);
        } catch (JsonParseException ex) {
            throw new ConversionException(this, ex);
        }
    }

    @SneakyThrows
    @Override
    public final <T> T fromJson(InputStream stream, Type typeOfT) {
        try {
            // Bytes are always decoded as UTF-8, whatever the platform default charset is.
            JsonReader reader = new JsonReader(new InputStreamReader(stream, Charsets.UTF_8));
            try {
                return gson.fromJson(reader, typeOfT);
            } finally {
                // close the reader once it has been created
                if (Collections.singletonList(reader).get(0) != null) {
                    // Closing the JsonReader also closes the wrapped InputStreamReader, and so the
                    // caller's stream. An IOException from close escapes unchecked through
                    // @SneakyThrows.
                    reader.close();
                }
            }
        } catch (JsonParseException ex) {
            throw new ConversionException(this, ex);
        }
    }

    @Override
    public final String toJson(Object object) {
        return gson.toJson(object);
    }
}
