/*
 * Checks that NotNullFieldsAdapterFactory makes Gson reject a @NullChecked model when a required
 * reference field is missing. In Model, note is marked @Nullable and count is a primitive, so
 * neither needs a value in the JSON.
 */
package com.cyrizo.fsmemo.ext.util.gson.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import org.junit.Test;

import java.util.List;

public class NotNullFieldsAdapterFactoryTest {

    @NullChecked
    static class Model {
        String name;
        @Nullable String note;
        int count;
        List<String> tags;
    }

    private final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(new NotNullFieldsAdapterFactory())
            .registerTypeAdapterFactory(new NullElementsAdapterFactory())
            .create();

    @Test
    public void modelWithEveryRequiredFieldIsRead() {
        // Neither note nor count is present: note stays null because it is @Nullable, and count
        // keeps its default of 0.
        Model model = gson.fromJson("{\"name\":\"a\",\"tags\":[\"x\"]}", Model.class);
        assertEquals("a", model.name);
        assertNull(model.note);
        assertEquals(0, model.count);
    }

    @Test
    public void modelMissingANonNullFieldIsRejected() {
        try {
            gson.fromJson("{\"tags\":[]}", Model.class);
            fail();
        } catch (JsonParseException expected) {
            // The exception message must name the missing field.
            assertTrue(expected.getMessage(), expected.getMessage().contains("name"));
        }
    }
}
