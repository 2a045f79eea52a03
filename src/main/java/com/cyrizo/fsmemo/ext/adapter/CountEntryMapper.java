/*
 * Function that flips a map entry so that its Integer value, as a string, becomes the key and its
 * old key becomes the value.
 */
package com.cyrizo.fsmemo.ext.adapter;

import com.cyrizo.fsmemo.ext.util.CollectionUtils;
import com.google.common.base.Function;

import java.util.Map;

final class CountEntryMapper implements Function {

  private static final CountEntryMapper INSTANCE = new CountEntryMapper();

  private CountEntryMapper() {
  }

  public static final Function getInstance() {
    return INSTANCE;
  }

  // Swaps the entry, using its integer value as the new string key.
  @Override
  public final Object apply(Object input) {
    Map.Entry fromEntry = (Map.Entry) input;
    // For example, the entry (S, 2) becomes ("2", S). A value that is not an Integer throws
    // ClassCastException, and a null value throws NullPointerException.
    return CollectionUtils.entryOf(((Integer) fromEntry.getValue()).toString(), fromEntry.getKey());
  }
}
