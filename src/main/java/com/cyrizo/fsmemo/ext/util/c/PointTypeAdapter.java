package com.cyrizo.fsmemo.ext.util.c;

import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.google.c.ac;
import com.google.c.ao;
import com.google.c.d.a_2;
import com.google.c.d.e_2;

import java.io.IOException;
import java.util.Iterator;

class PointTypeAdapter extends ao<Point>
{
    PointTypeAdapter() {}

    @Override
    public final Point a(a_2 reader)
    {
        return parse(reader);
    }

    @Override
    public final void a(e_2 writer, Point value) throws IOException
    {
        // Written as "x,y" through AbstractPoint.toString.
        writer.b(value.toString());
    }

    private static Point parse(a_2 reader)
    {
        try
        {
            Iterator<Float> values = Pipeline.splitBy(reader.i(), GeometryTypeAdapterFactory.COMMA_SPLITTER)

                    .dropFirstTwo()
                    .transform(FloatParser.instance())

                    .iterator();

            // Values pass through float, so a stored 0.1 reads back as 0.10000000149011612.
            return Point.of(values.next(), values.next());
        }
        catch (IllegalArgumentException e)
        {
            // NumberFormatException extends IllegalArgumentException, so unparsable numbers are
            // rethrown as ac.
            throw new ac(e);
        }
    }
}
