/*
 * Kinds of image asset; each ImageSource lookup pairs one with an id.
 */
package com.cyrizo.fsmemo.ext.drawing;

public enum AssetType {
  RESEMBLANCE,
  PATTERN,
  STICKER
}
