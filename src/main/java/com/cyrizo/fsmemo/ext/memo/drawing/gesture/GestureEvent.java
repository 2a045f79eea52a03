/*
 * Discrete gesture notifications; DOUBLE_TAP is sent by ViewTouchHandler when a selected shape is
 * double-tapped.
 */
package com.cyrizo.fsmemo.ext.memo.drawing.gesture;

public enum GestureEvent {
  DOUBLE_TAP
}
