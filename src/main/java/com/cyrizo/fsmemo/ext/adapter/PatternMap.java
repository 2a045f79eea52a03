/*
 * Read-only Map<String, TextStyle> that forwards every call through Guava's ForwardingMap to the
 * map it wraps.
 */
package com.cyrizo.fsmemo.ext.adapter;

import com.cyrizo.fsmemo.ext.memo.text.TextStyle;
import com.google.common.collect.ForwardingMap;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public class PatternMap extends ForwardingMap<String, TextStyle> {

  private final Map<String, TextStyle> map;

  private PatternMap(Map<String, TextStyle> map) {
    this.map = map;
  }

  /**
   * Only an ImmutableMap can be passed in, so put, remove and clear through this view throw
   * UnsupportedOperationException.
   */
  public static final PatternMap of(ImmutableMap<String, TextStyle> entries) {
    return new PatternMap(entries);
  }

  @Override
  protected final Map<String, TextStyle> delegate() {
    return this.map;
  }
}
