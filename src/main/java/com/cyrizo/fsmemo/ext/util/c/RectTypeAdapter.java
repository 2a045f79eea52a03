/*
 * Gson adapter that stores a Rect2 as one JSON string "left,top right,bottom", written from
 * toString and read back by splitting twice.
 */
package com.cyrizo.fsmemo.ext.util.c;

import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Iterator;

class RectTypeAdapter extends TypeAdapter<Rect2>
{

    RectTypeAdapter() {}

    @Override
    public final Rect2 read(JsonReader reader) throws IOException
    {
        return parse(reader);
    }

    @Override
    public final void write(JsonWriter writer, Rect2 value) throws IOException
    {
        writer.value(value.toString());
    }

    private static Rect2 parse(JsonReader reader) throws IOException
    {
        try
        {
            // First splits on the space into two corner strings, then SplitFunction splits each
            // corner on the comma; the pieces are concatenated and parsed, so "0.0,0.0 2.0,1.0"
            // yields 0, 0, 2, 1.
            Iterator<Float> values = Pipeline.splitBy(reader.nextString(), GeometryTypeAdapterFactory.SPACE_SPLITTER)

                    .requireTwo()

                    .transformAndConcat(SplitFunction.instance())
                    .transform(ParseFloatFunction.instance())

                    .iterator();

            // The four next() calls take the values in left, top, right, bottom order.
            return Rect2.of(values.next(), values.next(), values.next(), values.next());
        }
        catch (IllegalArgumentException e)
        {
            // Parse failures from ParseFloatFunction arrive as IllegalArgumentException and
            // surface here as JsonParseException.
            throw new JsonParseException(e);
        }
    }
}
