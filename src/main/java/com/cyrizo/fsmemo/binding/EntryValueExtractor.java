/*
 * Stateless Guava function returning an entry's value; non-entry input throws ClassCastException,
 * and the single shared instance is reused by every caller.
 */
package com.cyrizo.fsmemo.binding;

import java.util.Map;

final class EntryValueExtractor implements com.google.common.base.Function {

  private static final EntryValueExtractor INSTANCE = new EntryValueExtractor();

  private EntryValueExtractor() {}

  public static com.google.common.base.Function instance() {

    return INSTANCE;
  }

  @Override
  public final Object apply(Object o) {
    return ((Map.Entry) o).getValue();
  }
}
