/*
 * Adapter for StrokePath that writes through Gson's reflective delegate unchanged. It reads
 * through StrokePath.readPath, so every object it reads gets its Android Path rebuilt from its
 * instructions.
 */
package com.cyrizo.fsmemo.ext.path;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

class StrokePathAdapter extends TypeAdapter<StrokePath> {
    final StrokeTypeAdapterFactory factory;
    final TypeAdapter<StrokePath> delegate;

    StrokePathAdapter(StrokeTypeAdapterFactory factory, TypeAdapter<StrokePath> delegate) {
        this.factory = factory;
        this.delegate = delegate;
    }

    @Override
    public final StrokePath read(JsonReader in) throws IOException {
        return StrokePath.readPath(delegate, in);
    }

    @Override
    public final void write(JsonWriter out, StrokePath value) throws IOException {
        // Gson leaves out the transient path, so only width and instructions are written.
        delegate.write(out, value);
    }
}
