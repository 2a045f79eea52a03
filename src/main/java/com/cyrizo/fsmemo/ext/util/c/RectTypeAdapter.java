package com.cyrizo.fsmemo.ext.util.c;

import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.google.c.ac;
import com.google.c.ao;
import com.google.c.d.a_2;
import com.google.c.d.e_2;

import java.io.IOException;
import java.util.Iterator;

class RectTypeAdapter extends ao<Rect2>
{

    RectTypeAdapter() {}

    @Override
    public final Rect2 a(a_2 reader)
    {
        return parse(reader);
    }

    @Override
    public final void a(e_2 writer, Rect2 value) throws IOException
    {
        writer.b(value.toString());
    }

    private static Rect2 parse(a_2 reader)
    {
        try
        {
            // Reads "left,top right,bottom" by splitting on spaces, then splitting each piece on
            // commas.
            Iterator<Float> values = Pipeline.splitBy(reader.i(), GeometryTypeAdapterFactory.SPACE_SPLITTER)

                    .dropFirstTwo()

                    .transformAndConcat(SplitFunction.instance())
                    .transform(ParseFloatFunction.instance())

                    .iterator();

            // Takes four floats in the order left, top, right, bottom, so precision is float, not
            // double.
            return Rect2.of(values.next(), values.next(), values.next(), values.next());
        }
        catch (IllegalArgumentException e)
        {
            // Bad numbers arrive as NumberFormatException and leave as ac.
            throw new ac(e);
        }
    }
}
