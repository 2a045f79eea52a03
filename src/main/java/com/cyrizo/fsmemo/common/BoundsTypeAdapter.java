/*
 * Gson adapter that stores a Bounds as a single JSON string. Writing uses Bounds.toString; reading
 * splits the string on a space into two parts and each part on '*' into two more. It then turns
 * the four pieces into ints with StringToIntFunction and passes them to the constructor in order.
 */
package com.cyrizo.fsmemo.common;

import java8.util.PrimitiveIterator;

import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

class BoundsTypeAdapter extends TypeAdapter<Bounds> {
    BoundsTypeAdapter() { }

    @Override
    public final Bounds read(JsonReader in) throws IOException {
        return readBounds(in);
    }

    @Override
    public final void write(JsonWriter out, Bounds value) throws IOException {
        // Through Bounds.getTypeAdapter this is reached only with a non-null value, because
        // nullSafe handles null first.
        out.value(value.toString());
    }

    // Parses the "x0*y0 x1*y1" form written by Bounds.toString()
    private static Bounds readBounds(JsonReader reader)
            throws JsonSyntaxException, IOException {
        try {
            final PrimitiveIterator.OfInt fields = Pipeline.split(reader.nextString(), ' ').requireTwo()
                    .transformAndConcat(StringSplitFunction.getInstance())
                    .firstMatch(StringToIntFunction.getInstance()).iterator();
            // Java evaluates arguments left to right, so the four ints become left, top, right and
            // bottom in the order they were read.
            return new Bounds(fields.nextInt(), fields.nextInt(),
                    fields.nextInt(), fields.nextInt());
        } catch (IllegalArgumentException e) {
            // NumberFormatException extends IllegalArgumentException, so input such as "1*a 3*4"
            // fails here as a JsonSyntaxException.
            throw new JsonSyntaxException(e);
        }
    }
}
