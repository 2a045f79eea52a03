package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.drawing.SizeLevel;

/**
 * Gives observers the size level that is currently selected.
 */
public interface StyleSizeSource {
  /** Get the currently selected size. */
  java8.util.Optional<SizeLevel> observeSize();
}
