/*
 * Stateless singleton Func3 for combineLatest that keeps only its first argument, cast to Map.
 */
package com.cyrizo.fsmemo.binding;

import java.util.Map;

final class ParagraphMapExtractor implements rx.functions.Func3 {
  private static final ParagraphMapExtractor INSTANCE = new ParagraphMapExtractor();

  private ParagraphMapExtractor() {}

  public static rx.functions.Func3 create() {
    return INSTANCE;
  }

  @Override
  public final Object call(Object a, Object b, Object c) {
    // b and c are ignored; they only cause the map to be emitted again.
    return (Map) a;
  }
}
