/*
 * TypeToken subclass that records the generic type List<TextStyle> for Gson and keeps a reference
 * to its owning PatternMapAdapter.
 */
package com.cyrizo.fsmemo.ext.adapter;

import com.cyrizo.fsmemo.ext.memo.text.TextStyle;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class PatternListTypeToken extends TypeToken<List<TextStyle>> {

  final PatternMapAdapter owner;

  PatternListTypeToken(PatternMapAdapter owner) {
    this.owner = owner;
  }
}
