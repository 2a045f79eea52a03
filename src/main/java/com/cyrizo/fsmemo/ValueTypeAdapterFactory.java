package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.ext.util.app.ArgbColor;
import com.cyrizo.fsmemo.common.RoundedRectBackground;
import com.cyrizo.fsmemo.core.ScriptSource;
import com.google.b.d.jj;
import com.google.b.d.sv;
import com.google.c.ao;
import com.google.c.aq;
import com.google.c.k;
import com.google.c.c.a_2;

import java.util.Map;

class ValueTypeAdapterFactory implements aq {

    @Override
    public <T> ao<T> a(k gson, a_2<T> type) {
        ao<T> adapter = null;
        // Every other type gets null here.
        if (type.b == ViewAnimator.class) {
            // Property names must match PropertyKey.key as read from input. A name missing here is
            // rejected as an invalid property.
            jj propertyTypes = jj.g()
                    .a("scaleFactor", Double.class)
                    .a("scale", ScriptSource.class)
                    .a("popBg", ArgbColor.class)
                    .a("bg", RoundedRectBackground.class)
                    .a("spacingX", Double.class)
                    .a("spacingY", Double.class)
                    .a("width", ScriptSource.class)
                    .a("height", ScriptSource.class)
                    .a("image", String.class)
                    .a();
            adapter = (ao<T>)new ValueTypeAdapter(
                    gson.a(a_2.a(Map.class)),
                    propertyTypes.a(sv.a(propertyTypes, TypeAdapterFunction.create(this, gson)))
            );
        }
        return adapter;
    }
}
