/*
 * TypeToken subclass that records the generic type Map<String, TextStyle> for Gson and keeps a
 * reference to its owning PatternMapAdapter.
 */
package com.cyrizo.fsmemo.ext.adapter;

import com.cyrizo.fsmemo.ext.memo.text.TextStyle;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

class PatternMapTypeToken extends TypeToken<Map<String, TextStyle>> {

  final PatternMapAdapter owner;

  PatternMapTypeToken(PatternMapAdapter owner) {
    this.owner = owner;
  }
}
