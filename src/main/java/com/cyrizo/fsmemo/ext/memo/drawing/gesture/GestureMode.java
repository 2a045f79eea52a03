/*
 * Package-private kind of drag in progress; ViewTouchHandler keeps null when no drag is active.
 */
package com.cyrizo.fsmemo.ext.memo.drawing.gesture;

enum GestureMode {
  TRANSLATE,
  SCALE_ROTATE,
}
