/*
 * Gson adapter storing a Size as one JSON string that joins width and height with '*', read back
 * as two doubles in the same order.
 */
package com.cyrizo.fsmemo.ext.domain;

import com.google.common.base.Splitter;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Iterator;

class SizeTypeAdapter extends TypeAdapter<Size> {

  private static final Splitter STAR_SPLITTER = Splitter.on('*');

  SizeTypeAdapter() {}

  @Override
  public final Size read(JsonReader in) throws IOException {
    // Parses the "width*height" form written below, e.g. "200*50".
    try {
      final Iterator<String> parts = STAR_SPLITTER.split(in.nextString()).iterator();
      // Parts after the second are ignored, so "200*50*3" reads as 200 by 50; a missing part
      // throws NoSuchElementException, and non-numeric text throws NumberFormatException, a
      // subclass of IllegalArgumentException.
      return new Size(Double.parseDouble(parts.next()), Double.parseDouble(parts.next()));
    } catch (IllegalArgumentException | java.util.NoSuchElementException e) {
      throw new JsonParseException(e);
    }
  }

  @Override
  public final void write(JsonWriter out, Size value) throws IOException {
    // Uses Java's default double text, so a 200 by 50 size is written as "200.0*50.0", which read
    // parses back.
    out.value(value.width + "*" + value.height);
  }
}
