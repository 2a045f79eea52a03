package com.cyrizo.fsmemo.binding;

import java.util.Map;

final class EntryValueExtractor implements com.google.b.b.bq {

  /**
   * Stateless, so one shared instance serves every caller.
   */
  private static final EntryValueExtractor INSTANCE = new EntryValueExtractor();

  private EntryValueExtractor() {}

  public static com.google.b.b.bq instance() {

    return INSTANCE;
  }

  @Override
  public final Object a(Object o) {
    return ((Map.Entry) o).getValue();
  }
}
