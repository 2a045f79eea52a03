package com.cyrizo.fsmemo.ext.view;

/**
 * Mutable placement state of one layout, reused on every layout pass. TranslationLayout and
 * PixelTranslationLayout use spacing, index shift and pivot fraction; BinaryLayout uses the
 * available size, pivot fraction and translation.
 */
final class ChildPlacement {

    public float spacingX;
    public float spacingY;

    public float indexShiftX;
    public float indexShiftY;

    public float pivotFractionX;
    public float pivotFractionY;

    public float availableWidth;
    public float availableHeight;

    public float pivotXFraction;
    public float pivotYFraction;

    public float translationX;
    public float translationY;

    ChildPlacement withSpacing(float spacingX, float spacingY) {
        this.spacingX = spacingX;
        this.spacingY = spacingY;
        return this;
    }

    ChildPlacement setAvailable(float availableWidth, float availableHeight) {
        this.availableWidth = availableWidth;
        this.availableHeight = availableHeight;
        return this;
    }

}
