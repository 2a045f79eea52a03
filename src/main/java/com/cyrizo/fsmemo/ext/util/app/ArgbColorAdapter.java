/*
 * Reads and writes ArgbColor as a JSON string. On reading, a leading '#' selects hex parsing
 * through ArgbColor.parse, and any other text is looked up as a color name with the held Context.
 * On writing, toString's "#aarrggbb" form is emitted.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.content.Context;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
class ArgbColorAdapter extends TypeAdapter<ArgbColor> {

    final Context context;

    @Override
    public final ArgbColor read(JsonReader in) throws IOException {
        String hex = in.nextString();
        // An empty string makes charAt(0) throw StringIndexOutOfBoundsException before either
        // lookup runs.
        return hex.charAt(0) == '#' ? ArgbColor.parse(hex) : NamedColors.getColorByName(context, hex);
    }

    @Override
    public final void write(JsonWriter out, ArgbColor value) throws IOException {
        out.value(value.toString());
    }
}
