package com.cyrizo.fsmemo.common;

import c.b.cn;

import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.google.c.ai;
import com.google.c.ao;
import com.google.c.d.a_2;
import com.google.c.d.e_2;

import java.io.IOException;

class BoundsTypeAdapter extends ao<Bounds> {
    BoundsTypeAdapter() { }

    @Override
    public final Bounds a(a_2 in) {
        return readBounds(in);
    }

    @Override
    public final void a(e_2 out, Bounds value) throws IOException {
        // A null value throws NullPointerException here.
        out.b(value.toString());
    }

    // Parses the "x0*y0 x1*y1" form written by Bounds.toString()
    private static Bounds readBounds(a_2 reader)
            throws ai {
        try {
            // E.g. "10*20 30*40" splits on the space, then each part on '*', giving 10, 20, 30,
            // 40.
            final cn fields = Pipeline.split(reader.i(), ' ').stream()
                    .flatMap(StringSplitFunction.getInstance())
                    .mapToInt(StringToIntFunction.getInstance()).i();
            // Java evaluates arguments left to right, so the four fields.b() calls happen in
            // constructor-parameter order.
            return new Bounds(fields.b(), fields.b(),
                    fields.b(), fields.b());
        } catch (IllegalArgumentException e) {
            throw new ai(e);
        }
    }
}
