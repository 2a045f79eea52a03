/*
 * Gson adapter for PatternMap that accepts two JSON forms: an object keyed by string, or an array
 * of TextStyle values. The object form is read with Gson's own map adapter. The array form is read
 * as a list, wrapped with IndexedIterable, and turned into a map whose keys come from
 * CountEntryMapper. Writing always produces the object form. Both delegate adapters are fetched
 * with the creating factory skipped.
 */
package com.cyrizo.fsmemo.ext.adapter;

import com.cyrizo.fsmemo.ext.memo.text.TextStyle;
import com.cyrizo.fsmemo.ext.util.IndexedIterable;
import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import java.util.Map;

class PatternMapAdapter extends TypeAdapter<PatternMap> {

  final TypeAdapter<Map<String, TextStyle>> mapAdapter;

  final Supplier<TypeAdapter<List<TextStyle>>> listAdapterSupplier;

  @Override
  public final PatternMap read(JsonReader in) throws IOException {
    ImmutableMap result;
    // Any token other than BEGIN_ARRAY goes to the map adapter, and the result is copied because
    // PatternMap.of accepts only an ImmutableMap.
    if (!(in.peek() == JsonToken.BEGIN_ARRAY)) {
      Map map = this.mapAdapter.read(in);
      result = ImmutableMap.copyOf(map);
    } else {
      Pipeline pipeline = Pipeline.from(this.listAdapterSupplier.get().read(in));
      pipeline.items = IndexedIterable.of(pipeline, pipeline.items);
      // CountEntryMapper turns each entry's Integer value into a string key.
      result = pipeline.toMap(CountEntryMapper.getInstance());
    }

    return PatternMap.of(result);
  }

  @Override
  public final void write(JsonWriter out, PatternMap value) throws IOException {
    // Input read from the array form comes back as an object, so that form is lost on a round
    // trip.
    this.mapAdapter.write(out, value);
  }

  PatternMapAdapter(Gson gson, TypeAdapterFactory factory) {
    // Passing the factory makes Gson skip it, so the map adapter is Gson's ordinary one and not
    // another PatternMapAdapter.
    this.mapAdapter = gson.getDelegateAdapter(factory, new PatternMapTypeToken(this));
    // Memoized so the list adapter is fetched only on the first array input and then reused.
    this.listAdapterSupplier = Suppliers.memoize(AdapterSupplier.of(this, gson, factory));
  }
}
