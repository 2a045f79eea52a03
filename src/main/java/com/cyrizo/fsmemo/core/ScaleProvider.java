/*
 * Supplies a scale that ZoomController.fitZoom uses in place of the display density.
 */
package com.cyrizo.fsmemo.core;

public interface ScaleProvider {
    float getScale();
}
