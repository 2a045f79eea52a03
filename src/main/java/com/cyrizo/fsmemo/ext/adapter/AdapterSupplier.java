/*
 * Lazily looks up the Gson adapter for List<TextStyle>: get asks Gson for the delegate adapter
 * that comes after the given factory, keyed by a PatternListTypeToken that holds the
 * PatternMapAdapter.
 */
package com.cyrizo.fsmemo.ext.adapter;

import com.google.common.base.Supplier;
import com.google.gson.Gson;
import com.google.gson.TypeAdapterFactory;

final class AdapterSupplier implements Supplier {

  private final PatternMapAdapter adapter;

  private final Gson gson;

  private final TypeAdapterFactory factory;

  private AdapterSupplier(PatternMapAdapter adapter, Gson gson, TypeAdapterFactory factory) {
    this.adapter = adapter;
    this.gson = gson;
    this.factory = factory;
  }

  public static final Supplier of(PatternMapAdapter adapter, Gson gson, TypeAdapterFactory factory) {
    return new AdapterSupplier(adapter, gson, factory);
  }

  @Override
  public final Object get() {
    // Each call does a new lookup, and PatternMapAdapter wraps this supplier in Suppliers.memoize
    // so that it runs only once.
    return this.gson.getDelegateAdapter(this.factory, new PatternListTypeToken(this.adapter));
  }
}
