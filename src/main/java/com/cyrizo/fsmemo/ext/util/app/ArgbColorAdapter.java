package com.cyrizo.fsmemo.ext.util.app;

import android.content.Context;

import com.google.c.ao;
import com.google.c.d.a_2;
import com.google.c.d.e_2;

import java.io.IOException;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
class ArgbColorAdapter extends ao<ArgbColor> {

    final Context context;

    @Override
    public final ArgbColor a(a_2 in) {
        String hex = in.i();
        // Text starting with '#' is parsed as hex and anything else as a color name. Written
        // values always take the '#' form.
        return hex.charAt(0) == '#' ? ArgbColor.parse(hex) : NamedColors.getColorByName(context, hex);
    }

    @Override
    public final void a(e_2 out, ArgbColor value) throws IOException {
        out.b(value.toString());
    }
}
