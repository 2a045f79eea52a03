/*
 * Gson adapter that stores a Point as one JSON string "x,y". write uses the toString form, and
 * read splits that string back on the comma.
 */
package com.cyrizo.fsmemo.ext.util.c;

import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Iterator;

class PointTypeAdapter extends TypeAdapter<Point>
{
    PointTypeAdapter() {}

    @Override
    public final Point read(JsonReader reader) throws IOException
    {
        return parse(reader);
    }

    @Override
    public final void write(JsonWriter writer, Point value) throws IOException
    {
        writer.value(value.toString());
    }

    private static Point parse(JsonReader reader) throws IOException
    {
        try
        {
            // The text is split on commas and run through requireTwo, and each piece is parsed by
            // FloatParser, so coordinates pass through float precision before widening to double.
            Iterator<Float> values = Pipeline.splitBy(reader.nextString(), GeometryTypeAdapterFactory.COMMA_SPLITTER)

                    .requireTwo()
                    .transform(FloatParser.instance())

                    .iterator();

            return Point.of(values.next(), values.next());
        }
        catch (IllegalArgumentException e)
        {
            throw new JsonParseException(e);
        }
    }
}
