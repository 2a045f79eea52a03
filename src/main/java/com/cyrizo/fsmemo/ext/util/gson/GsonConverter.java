package com.cyrizo.fsmemo.ext.util.gson;

import com.google.b.b.aq;
import com.google.c.ac;
import com.google.c.d.a_2;
import com.google.c.k;

import java.beans.ConstructorProperties;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.Collections;

import lombok.SneakyThrows;

/**
 * Every parse failure surfaces as ConversionException, thrown through the undeclared signatures by
 * SneakyThrows.
 */
public class GsonConverter extends JsonConverter {

    private final k gson;

    @ConstructorProperties("gson")
    public GsonConverter(k gson) {
        this.gson = gson;
    }

    @SneakyThrows
    @Override
    public final <T> T fromJson(String json, Type typeOfT) {
        try {
            return gson.a(json, typeOfT);
        } catch (ac ex) {
            throw new ConversionException(this, ex);
        }
    }

    @SneakyThrows
    @Override
    public final <T> T fromJson(InputStream stream, Type typeOfT) {
        try {
            // Stream bytes are decoded with the charset aq.c; the finally block closes the reader
            // even when parsing fails.
            a_2 reader = new a_2(new InputStreamReader(stream, aq.c));
            try {
                return gson.a(reader, typeOfT);
            } finally {
                // close the reader once it has been created
                if (Collections.singletonList(reader).get(0) != null) {
                    reader.close();
                }
            }
        } catch (ac ex) {
            throw new ConversionException(this, ex);
        }
    }

    @Override
    public final String toJson(Object object) {
        // Output is returned as produced; failures here are not wrapped in ConversionException.
        return gson.a(object);
    }
}
