/*
 * Singleton Guava Function that behaves the same as LocaleParser, turning a String input into a
 * Locale through Androids.parseLocale.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.ext.util.app.Androids;

public enum LocaleTagParser implements com.google.common.base.Function {
  INSTANCE;

  public final static com.google.common.base.Function getInstance() {
    return INSTANCE;
  }

  @Override public final Object apply(Object from) {
    return Androids.parseLocale((String) from);
  }
}
