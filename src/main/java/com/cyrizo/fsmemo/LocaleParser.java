package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.ext.util.app.Androids;

public enum LocaleParser implements com.google.b.b.bq {
  INSTANCE;

  public final static com.google.b.b.bq getInstance() {
    return INSTANCE;
  }

  /**
   * Input must be a String, or the cast fails.
   */
  @Override public final Object a(Object from) {
    return Androids.parseLocale((String) from);
  }
}
