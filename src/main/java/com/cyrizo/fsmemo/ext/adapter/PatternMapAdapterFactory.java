/*
 * Gson factory that returns a new PatternMapAdapter when the raw type is exactly PatternMap, and
 * null otherwise so that Gson tries other factories. It passes itself in so that delegate lookups
 * skip it.
 */
package com.cyrizo.fsmemo.ext.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class PatternMapAdapterFactory implements TypeAdapterFactory {

  @Override
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> typeToken) {
    return typeToken.getRawType() == PatternMap.class ? (TypeAdapter<T>) new PatternMapAdapter(gson, PatternMapAdapterFactory.this) : null;
  }
}
