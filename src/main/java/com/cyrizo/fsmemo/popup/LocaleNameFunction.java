/*
 * Maps a name string to a sprite through Index.pickSpriteOrDefault. LanguageScreen uses it to turn
 * its three sprite names into the Sprite objects that MarkerAnimator mounts.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.index.Index;
import com.google.common.base.Function;

final class LocaleNameFunction implements Function {
  private final Index index;

  private LocaleNameFunction(Index index) {
    this.index = index;
  }


  public static Function create(Index index) {
    return new LocaleNameFunction(index);
  }

  @Override
  public final Object apply(Object name) {
    return index.pickSpriteOrDefault((String) name);
  }
}
