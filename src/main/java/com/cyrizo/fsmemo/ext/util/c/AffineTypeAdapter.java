/*
 * Gson adapter that reads and writes Affine through Gson's regular delegate adapter, checking and
 * canonicalizing what it reads.
 */
package com.cyrizo.fsmemo.ext.util.c;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.beans.ConstructorProperties;
import java.io.IOException;

class AffineTypeAdapter extends TypeAdapter<Affine>
{

    final TypeAdapter<Affine> delegate;

    @ConstructorProperties({"delegate"})
    public AffineTypeAdapter(TypeAdapter<Affine> delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public final Affine read(JsonReader reader) throws IOException
    {
        // The factory wraps this adapter with nullSafe, so a JSON null never reaches here; a value
        // without translate fails, with the parsed value in the message.
        Affine affine = delegate.read(reader);
        if (affine.translate == null) throw new JsonParseException(affine.toString());
        // A parsed identity is replaced by the shared IDENTITY instance.
        return affine.equals(Affine.IDENTITY) ? Affine.IDENTITY : affine;
    }

    @Override
    public final void write(JsonWriter writer, Affine value) throws IOException
    {
        delegate.write(writer, value);
    }
}
